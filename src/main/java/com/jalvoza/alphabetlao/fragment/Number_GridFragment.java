package com.jalvoza.alphabetlao.fragment;

import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvoza.alphabetlao.R;
import com.jalvoza.alphabetlao.adapter.Number_GridAdapter;
import com.jalvoza.alphabetlao.adapter.Number_GridAdapter_Black;
import com.jalvoza.alphabetlao.data.NumberActivity;

import java.util.List;
import java.util.Map;

/**
 * Grid of number cards for NumberActivity. The adapter is chosen by CHECK_THEMES: 0 or 1. Any
 * other value sets no adapter.
 */
public class Number_GridFragment extends Fragment {
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_grid, container, false);
        switch (NumberActivity.CHECK_THEMES) {
            case 0:
                recyclerView.setAdapter(new Number_GridAdapter(this));
                break;
            case 1:
                recyclerView.setAdapter(new Number_GridAdapter_Black(this));
                break;
        }
        prepareTransitions();
        // The enter transition stays postponed until startPostponedEnterTransition is called for
        // this fragment.
        postponeEnterTransition();
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scroll waits until the layout is complete; OnLayoutChangeListener() will be
        // invoked at the end of layout.
        scrollToPosition();
    }

    private void scrollToPosition() {
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Unregistered right away, so the scroll check happens once, on the first layout.
                recyclerView.removeOnLayoutChangeListener(this);
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View viewAtPosition = layoutManager.findViewByPosition(NumberActivity.currentPosition);
                // Scroll to position if the view for the current position is null (not currently part of
                // layout manager children), or it's not completely visible.
                if (viewAtPosition == null
                        || layoutManager.isViewPartiallyVisible(viewAtPosition, false, true)) {
                    // Posted so that scrolling waits until the running layout pass completes.
                    recyclerView.post(() -> layoutManager.scrollToPosition(NumberActivity.currentPosition));
                }
            }
        });
    }

    /**
     * Sets the exit transition and maps the shared element to the card image
     * at the current position.
     */
    private void prepareTransitions() {
        setExitTransition(TransitionInflater.from(getContext())
                .inflateTransition(R.transition.grid_exit_transition));
        // A similar mapping is set at the ImagePagerFragment with a setEnterSharedElementCallback.
        setExitSharedElementCallback(
                new SharedElementCallback() {
                    @Override
                    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                        // Locate the ViewHolder for the current position.
                        RecyclerView.ViewHolder selectedViewHolder = recyclerView
                                .findViewHolderForAdapterPosition(NumberActivity.currentPosition);
                        // An unbound holder for NumberActivity.currentPosition means no shared
                        // element is mapped.
                        if (selectedViewHolder == null) {
                            return;
                        }

                        // Map the first shared element name to the child ImageView.
                        sharedElements.put(names.get(0), selectedViewHolder.itemView.findViewById(R.id.card_image));
                    }
                });
    }

}
