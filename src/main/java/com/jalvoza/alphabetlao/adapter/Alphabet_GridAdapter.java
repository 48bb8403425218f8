/*
 * Shows a grid of cards, one per entry of ImageData.SHOW_DRAWABLES_GREEN, and Glide loads each
 * card's drawable into an image sized from AlphabetActivity.SCREEN_WIDTH. Every view holder
 * reports load results and clicks to one ViewHolderListenerImpl, which holds the fragment. When
 * the card at AlphabetActivity.currentPosition finishes loading, whether it succeeds or fails, the
 * fragment's postponed enter transition is started, at most once per adapter. A click stores the
 * position in static AlphabetActivity fields, plays that letter's sound, and commits four fragment
 * transactions that share the card image as a shared element.
 */
package com.jalvoza.alphabetlao.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvoza.alphabetlao.R;
import com.jalvoza.alphabetlao.data.AlphabetActivity;
import com.jalvoza.alphabetlao.fragment.Alphabet_ImagePagerFragment;
import com.jalvoza.alphabetlao.fragment.Alphabet_ViewPagerFragment;
import com.jalvoza.alphabetlao.fragment.DrawingFragment;
import com.jalvoza.alphabetlao.fragment.ImagePager2Fragment;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class Alphabet_GridAdapter extends RecyclerView.Adapter<Alphabet_GridAdapter.ImageViewHolder> {

    /**
     * Glide.with(fragment) ties the image requests to the fragment's lifecycle, and this one
     * manager is handed to every holder this adapter creates.
     */
    private final RequestManager requestManager;
    /**
     * One listener instance is shared by all holders, so its enterTransitionStarted flag counts
     * once per adapter rather than once per card.
     */
    private final ViewHolderListener viewHolderListener;

    public Alphabet_GridAdapter(Fragment fragment) {
        this.requestManager = Glide.with(fragment);
        this.viewHolderListener = new ViewHolderListenerImpl(fragment);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.image_card, parent, false);
        return new ImageViewHolder(view, requestManager, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.onBind();
    }

    @Override
    public int getItemCount() {
        // The grid has 27 cards, one per green show drawable. Each position is also used as an
        // index into AlphabetActivity.PLAY_ALPHABET on click, so that array needs at least this
        // many entries.
        return ImageData.SHOW_DRAWABLES_GREEN.length;
    }

    /**
     * Connects the holders to the fragment-level behaviour: image load completion and card clicks.
     */
    private interface ViewHolderListener {

        void onLoadCompleted(ImageView view, int position);

        void onItemClicked(View view, int position);

    }

    private static class ViewHolderListenerImpl implements ViewHolderListener {

        private final Fragment fragment;
        /**
         * Becomes true the first time the postponed enter transition is started and is never
         * reset.
         */
        private final AtomicBoolean enterTransitionStarted;

        ViewHolderListenerImpl(Fragment fragment) {
            this.fragment = fragment;
            this.enterTransitionStarted = new AtomicBoolean();
        }

        @Override
        public void onLoadCompleted(ImageView view, int position) {
            // Only the card whose position equals the last stored AlphabetActivity.currentPosition
            // can start the transition; other cards finishing their loads are ignored.
            if (AlphabetActivity.currentPosition != position) {
                return;
            }
            // getAndSet returns the previous value. The first matching load sees false and goes
            // on, while any later one sees true and returns, for example when the card at position
            // 5 is bound and loaded a second time.
            if (enterTransitionStarted.getAndSet(true)) {
                return;
            }

            fragment.startPostponedEnterTransition();
        }

        @Override
        public void onItemClicked(View view, int currentPosition) {

            // The chosen position and CHECK_STATUS are static, so they are shared beyond this
            // adapter and are set before any transaction is committed. The cast that follows
            // throws unless the fragment's exit transition is a non-null TransitionSet, and it
            // keeps the clicked card out of the exit animation.
            AlphabetActivity.currentPosition = currentPosition;
            AlphabetActivity.CHECK_STATUS = true;

            ((TransitionSet) Objects.requireNonNull(fragment.getExitTransition())).excludeTarget(view, true);

            // The click listener is set on card_view, so the image is looked up inside that view.
            // Its transition name, set in onBind from the drawable id, is the shared-element name.
            ImageView transitioningView = view.findViewById(R.id.card_image);
            // The sound is picked from PLAY_ALPHABET by the same index as the clicked card.
            AlphabetActivity.playSound(fragment.getActivity(), AlphabetActivity.PLAY_ALPHABET[currentPosition]);

            // Replaces whatever is in fragment_container_grid with a new ImagePager2Fragment.
            fragment.getParentFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .addSharedElement(transitioningView, transitioningView.getTransitionName())
                    .replace(R.id.fragment_container_grid, new ImagePager2Fragment(), "ImagePager2Fragment")
                    .commit();

            // Replaces the contents of fragment_container with a new Alphabet_ImagePagerFragment.
            fragment.getParentFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .addSharedElement(transitioningView, transitioningView.getTransitionName())
                    .replace(R.id.fragment_container, new Alphabet_ImagePagerFragment(), "Alphabet_ImagePagerFragment")
                    .commit();

            // Uses add rather than replace, so this fragment is placed in fragment_container
            // alongside the one committed just before.
            fragment.getParentFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true) // Optimize for shared element transition
                    .addSharedElement(transitioningView, transitioningView.getTransitionName())
                    .add(R.id.fragment_container, new Alphabet_ViewPagerFragment(), "Alphabet_ViewPagerFragment")
                    .commit();

            // Adds DrawingFragment to the same container as well. The four transactions are
            // committed separately and carried out in commit order, each with the same shared
            // element.
            fragment.getParentFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true) // Optimize for shared element transition
                    .addSharedElement(transitioningView, transitioningView.getTransitionName())
                    .add(R.id.fragment_container, new DrawingFragment(), "DrawingFragment")
                    .commit();

        }
    }

    /**
     * Holds one card, sizes its image once at creation, and passes loads and clicks on to the
     * shared listener.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView image;
        private final RequestManager requestManager;
        private final ViewHolderListener viewHolderListener;

        ImageViewHolder(View itemView, RequestManager requestManager, ViewHolderListener viewHolderListener) {
            super(itemView);

            image = itemView.findViewById(R.id.card_image);
            // Integer division applies first. With SCREEN_WIDTH 1080, the third is 360, so the
            // width becomes 325 pixels and the height 428.
            image.getLayoutParams().width = AlphabetActivity.SCREEN_WIDTH / 3 - 35;
            image.getLayoutParams().height = (AlphabetActivity.SCREEN_WIDTH / 3) + 68;
            this.requestManager = requestManager;
            this.viewHolderListener = viewHolderListener;

            // Only the card_view child reacts to taps, so the view passed to onItemClicked is that
            // card, not the whole item view.
            itemView.findViewById(R.id.card_view).setOnClickListener(this);
        }

        void onBind() {
            // Reads the holder's current adapter position instead of the position parameter given
            // to onBindViewHolder.
            int adapterPosition = getAdapterPosition();

            setImage(adapterPosition);
            // The transition name is the decimal string of the drawable's resource id, so each
            // card gets a distinct name because every entry in the array differs.
            image.setTransitionName(String.valueOf(ImageData.SHOW_DRAWABLES_GREEN[adapterPosition]));

        }

        /**
         * The Target returned by into is not kept, which lint would otherwise flag.
         */
        @SuppressLint("CheckResult")
        void setImage(final int adapterPosition) {
            requestManager
                    .load(ImageData.SHOW_DRAWABLES_GREEN[adapterPosition])
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object o,
                                                    Target<Drawable> target,
                                                    boolean b) {

                            // need to check if the grid page is done loading before triggering the postpone transition.
                            viewHolderListener.onLoadCompleted(image, adapterPosition);
                            // Returning false lets Glide go on with its normal failure handling on
                            // the target. Calling onLoadCompleted here as well means a failed
                            // image does not keep the transition postponed.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable,
                                                       Object o,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean b) {

                            // need to check if the grid page is done loading before triggering the postpone transition.
                            viewHolderListener.onLoadCompleted(image, adapterPosition);
                            // Returning false lets Glide set the drawable on the image as usual
                            // after notifying the listener.
                            return false;
                        }
                    })
                    .into(image);
        }

        @Override
        public void onClick(View view) {
            // Passes the position the holder has at the moment of the tap.
            viewHolderListener.onItemClicked(view, getAdapterPosition());
        }

    }

}
