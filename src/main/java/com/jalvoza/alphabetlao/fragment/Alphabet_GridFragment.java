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
import com.jalvoza.alphabetlao.adapter.Alphabet_GridAdapter;
import com.jalvoza.alphabetlao.adapter.Alphabet_GridAdapter_Black;
import com.jalvoza.alphabetlao.data.AlphabetActivity;

import java.util.List;
import java.util.Map;

/**
 * A fragment which contains a grid view of images.
 */
public class Alphabet_GridFragment extends Fragment {
    /**
     * Holds the inflated layout, which is itself the RecyclerView and the fragment's root view;
     * the layout and shared-element callbacks read it later.
     */
    private RecyclerView recyclerView;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_grid, container, false);
    
        // Theme 0 uses Alphabet_GridAdapter and theme 1 the _Black variant; any other value leaves
        // the grid without an adapter.
        switch (AlphabetActivity.CHECK_THEMES) {
            case 0:
                recyclerView.setAdapter(
                        new Alphabet_GridAdapter(this)
                );
                break;
            case 1:
                recyclerView.setAdapter(
                        new Alphabet_GridAdapter_Black(this)
                );
                break;
        }
        
        prepareTransitions();
        // The enter transition stays held until startPostponedEnterTransition is called on this
        // fragment.
        postponeEnterTransition();
        return recyclerView;
    }
    
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so the layout listener is attached before the first layout
        // pass.
        scrollToPosition();
    }
    
    /**
     * Scrolls the recycler view to show the last viewed item in the grid. This is important when
     * navigating back to the grid.
     */
    private void scrollToPosition() {
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed first so the check runs once, on the first layout change only, and not
                // on later ones.
                recyclerView.removeOnLayoutChangeListener(this);
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View viewAtPosition = layoutManager.findViewByPosition(AlphabetActivity.currentPosition);
                // Scroll to position if the view for the current position is null (not
                // currently part of layout manager children), or it's not completely
                // visible
                if (viewAtPosition == null
                        || layoutManager
                        .isViewPartiallyVisible(viewAtPosition, false, true)) {
                    // Posted so the scroll happens after the current layout pass has finished.
                    recyclerView.post(() -> layoutManager.scrollToPosition(AlphabetActivity.currentPosition));
                }
            }
        });
    }
    
    /**
     * Prepares the transition from and back to the grid screen. The grid exit transition is set,
     * and a callback maps the shared element to the image of the currently selected item.
     */
    private void prepareTransitions() {
        // Applied when the grid is replaced by another fragment.
        setExitTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.grid_exit_transition));
        
        setExitSharedElementCallback(
                new SharedElementCallback() {
                    @Override
                    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                        // Locate the view holder of the currently selected position.
                        RecyclerView.ViewHolder selectedViewHolder = recyclerView.findViewHolderForAdapterPosition(AlphabetActivity.currentPosition);
                        // No holder exists when the item is not laid out; the map is then left as
                        // received.
                        if (selectedViewHolder == null) {
                            return;
                        }
                        // Map the first shared element name to the child ImageView.
                        sharedElements.put(names.get(0), selectedViewHolder.itemView.findViewById(R.id.card_image));
                    }
                });
    }
}
