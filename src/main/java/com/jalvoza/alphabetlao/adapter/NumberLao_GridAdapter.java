/*
 * Shows one card per entry of an image table in a three-column grid and turns a tap into the
 * lesson's pager screens. The hooks screenWidth, currentPosition and select read and write the
 * lesson's static state, so a subclass for another lesson overrides those three and keeps the bind
 * and click path. On bind each card loads its image through Glide, and the first time the card at
 * the lesson's position finishes loading or fails, the grid fragment's postponed enter transition
 * starts. A tap calls select and then commits four transactions that share the tapped card image.
 */
package com.jalvoza.alphabetlao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvoza.alphabetlao.R;
import com.jalvoza.alphabetlao.data.NumberLaoActivity;
import com.jalvoza.alphabetlao.fragment.DrawingFragment;
import com.jalvoza.alphabetlao.fragment.ImagePager2Fragment;
import com.jalvoza.alphabetlao.fragment.NumberLao_ImagePagerFragment;
import com.jalvoza.alphabetlao.fragment.NumberLao_ViewPagerFragment;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Grid of the ten SHOW_NUMBERS_LAO_GREEN cards. A click does for NumberLaoActivity what a letter
 * card does for AlphabetActivity: it stores the position, plays its clip and opens the pager
 * fragments with the card image as the shared element. Number_GridAdapter overrides the three
 * methods that name the lesson.
 */
public class NumberLao_GridAdapter extends RecyclerView.Adapter<NumberLao_GridAdapter.ImageViewHolder> {

    /**
     * The grid fragment: its parent fragment manager runs the click transactions, and
     * onLoadCompleted releases its postponed enter transition.
     */
    private final Fragment fragment;
    /**
     * Glide manager tied to the grid fragment's lifecycle, made once and reused by every bind.
     */
    private final RequestManager requestManager;
    /**
     * Drawable resource ids, one per card: the length is the item count, and each id as text
     * becomes the card image's transition name.
     */
    private final int[] images;
    /**
     * Set the first time the current card finishes loading, so the transition is started once per
     * adapter.
     */
    private final AtomicBoolean enterTransitionStarted = new AtomicBoolean();

    public NumberLao_GridAdapter(Fragment fragment) {
        this(fragment, ImageData.SHOW_NUMBERS_LAO_GREEN);
    }

    /**
     * Package-private, so only adapters in this package pass another table, as the black and
     * number grids do.
     */
    NumberLao_GridAdapter(Fragment fragment, int[] images) {
        this.fragment = fragment;
        this.requestManager = Glide.with(fragment);
        this.images = images;
    }

    /**
     * Read in each holder's constructor to size its card.
     */
    int screenWidth() {
        return NumberLaoActivity.SCREEN_WIDTH;
    }

    /**
     * Compared against each card's position in onLoadCompleted.
     */
    int currentPosition() {
        return NumberLaoActivity.currentPosition;
    }

    /**
     * Moves the lesson to the tapped card and plays its clip. Returns the pager and the view
     * fragments that show it.
     */
    Fragment[] select(Context context, int position) {
        // The tap becomes the lesson's position, and PLAY_NUMBER is indexed by it, so that table
        // needs at least as many entries as the grid has cards.
        NumberLaoActivity.currentPosition = position;
        NumberLaoActivity.CHECK_STATUS = true;
        NumberLaoActivity.playSound(context, NumberLaoActivity.PLAY_NUMBER[position]);
        // Index 0 replaces fragment_container and index 1 is added over it, so onItemClicked
        // depends on this order.
        return new Fragment[]{new NumberLao_ImagePagerFragment(), new NumberLao_ViewPagerFragment()};
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the card itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_card, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.onBind();
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    /**
     * Only the card at the lesson's position releases the grid's postponed transition, once.
     */
    private void onLoadCompleted(int position) {
        // getAndSet tests and sets in one step: with the lesson at position 4, the first load of
        // card 4 starts the transition, and a later rebind of card 4 finds true and returns, as
        // every other card does.
        if (currentPosition() != position || enterTransitionStarted.getAndSet(true)) {
            return;
        }
        fragment.startPostponedEnterTransition();
    }

    /**
     * Same four commits as a letter card: the grid container gets ImagePager2Fragment, then
     * fragment_container gets the pager, the view and the drawing layer on top.
     */
    private void onItemClicked(View view, int position) {
        // select runs first, so the position and clip are set before the transactions create any
        // fragment.
        Fragment[] pages = select(fragment.getActivity(), position);
        ((TransitionSet) Objects.requireNonNull(fragment.getExitTransition())).excludeTarget(view, true);
        ImageView transitioningView = view.findViewById(R.id.card_image);

        // Commit order: the grid container gets ImagePager2Fragment, the pager replaces
        // fragment_container, and the view and DrawingFragment are added above it, each tagged by
        // its simple class name so it can be found by tag.
        transaction(transitioningView).replace(R.id.fragment_container_grid, new ImagePager2Fragment(), "ImagePager2Fragment").commit();
        transaction(transitioningView).replace(R.id.fragment_container, pages[0], pages[0].getClass().getSimpleName()).commit();
        transaction(transitioningView).add(R.id.fragment_container, pages[1], pages[1].getClass().getSimpleName()).commit();
        transaction(transitioningView).add(R.id.fragment_container, new DrawingFragment(), "DrawingFragment").commit();
    }

    /**
     * Each transaction allows reordering, which a postponed shared-element transition needs, and
     * shares the card image under the transition name that onBind gave it.
     */
    private FragmentTransaction transaction(ImageView transitioningView) {
        return fragment.getParentFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .addSharedElement(transitioningView, transitioningView.getTransitionName());
    }

    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView image;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.card_image);
            // Three cards per row: on a 1080-pixel screen the image is 1080 / 3 - 35 = 325 wide
            // and 1080 / 3 + 68 = 428 tall.
            image.getLayoutParams().width = screenWidth() / 3 - 35;
            image.getLayoutParams().height = screenWidth() / 3 + 68;
            // The listener sits on the card view, so onClick receives the card and onItemClicked
            // finds the image inside it.
            itemView.findViewById(R.id.card_view).setOnClickListener(this);
        }

        @SuppressLint("CheckResult")
        void onBind() {
            int adapterPosition = getAdapterPosition();
            // The resource id as text gives each distinct image its own transition name.
            image.setTransitionName(String.valueOf(images[adapterPosition]));
            requestManager
                    .load(images[adapterPosition])
                    .listener(new RequestListener<Drawable>() {
                        // Returning false lets Glide handle the failure as usual; counting a
                        // failure as completion keeps a missing image from leaving the grid's
                        // transition postponed.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            onLoadCompleted(adapterPosition);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the drawable itself.
                            onLoadCompleted(adapterPosition);
                            return false;
                        }
                    })
                    .into(image);
        }

        @Override
        public void onClick(View view) {
            // The position at the moment of the tap picks the card.
            onItemClicked(view, getAdapterPosition());
        }
    }
}
