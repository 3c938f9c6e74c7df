/*
 * Drives the feedback screen: a product-type tab row and a grid of image slots, backed by a
 * FeedbackViewModel scoped to this fragment. getParams gives the data binding a
 * ProductTypeTabSelector for tab taps and an ImagePickerAdapter over the view model's imagePickers
 * list. onActivityResult adds images and ImagePickerRemover deletes them, both by editing that one
 * shared list and then calling notifyDataSetChanged on the rv_feedback adapter. An image arrives
 * only after openImagePicker has started the gallery with request code 1993. Views are fetched
 * through findCachedView, whose cache is emptied when the view is destroyed.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.course.adapter.ImagePickerAdapter;
import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.ui.base.BaseFragment;
import app.widget.decoration.GridSpacingItemDecoration;

import com.ca.cleaneating.R;
import com.ca.cleaneating.bean.ImagePicker;
import com.ca.cleaneating.viewmodel.FeedbackViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FeedbackFragment extends BaseFragment
{

    /**
     * The view model is created lazily on the first getViewModel call. FragmentOwnerProducer and
     * ViewModelStoreProducer route it to this fragment's own ViewModelStore, and the null factory
     * producer means the default factory is used.
     */
    public FeedbackFragment()
    {
        super();
        final FragmentOwnerProducer fragment = new FragmentOwnerProducer(this);
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new ViewModelStoreProducer(fragment), null);
    }

    @Override
    public void onDestroyView()
    {
        // Clearing the cache here keeps findCachedView from returning views of a destroyed
        // hierarchy once the view is created again.
        super.onDestroyView();
        final HashMap<Object, Object> viewCache = (HashMap<Object, Object>) this.viewCache;
        if (viewCache != null)
        {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_feedback;
    }

    @Override
    public BindingParams getParams()
    {
        // If imagePickers has no value yet, this returns null and no adapter is bound. Otherwise
        // the adapter gets the live list instance, so later edits to it appear after
        // notifyDataSetChanged.
        final BindingParams bindingParams = new BindingParams(this.getViewModel(), new ProductTypeTabSelector(), null, null, 12);
        final List<ImagePicker> list = this.getViewModel().imagePickers.getValue();
        if (list != null)
        {
            final ImagePickerRemover payload = new ImagePickerRemover();
            bindingParams.addBinding(1, new ImagePickerAdapter(R.layout.item_image_picker, list, payload));
            return bindingParams;
        }
        return null;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent)
    {
        // Only a successful result for the gallery request from openImagePicker is handled; all
        // other results are ignored.
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode != 1993)
            {
                return;
            }

            final Uri data = intent.getData();
            List<ImagePicker> list = this.getViewModel().imagePickers.getValue();
            // Index of the last picker that already holds an image, or -1 if none does
            int index = -1;
            ListIterator<ImagePicker> iterator;
            if (list != null)
            {
                iterator = list.listIterator(list.size());
                while (iterator.hasPrevious())
                {
                    final ImagePicker imagePicker = iterator.previous();
                    if (imagePicker.getAdded())
                    {
                        index = iterator.nextIndex();
                        break;
                    }
                }
            }
            list = this.getViewModel().imagePickers.getValue();
            if (list != null)
            {
                // The image goes into the slot just after the last filled one. For example, with
                // slots [filled, filled, empty], index is 1, so slot 2 is marked added and gets
                // the URI. With no filled slot, index is -1 and slot 0 is used.
                final ImagePicker imagePicker2 = list.get(index + 1);
                if (imagePicker2 != null)
                {
                    imagePicker2.setAdded(true);
                }
            }

            list = this.getViewModel().imagePickers.getValue();
            if (list != null)
            {
                final ImagePicker imagePicker3 = list.get(index + 1);
                if (imagePicker3 != null)
                {
                    imagePicker3.setLocalUrl(String.valueOf(data));
                }
            }

            FeedbackViewModel viewModel = this.getViewModel();
            List<ImagePicker> pickers = viewModel.imagePickers.getValue();
            // A fresh empty slot is appended only while the list has fewer than four entries.
            // Filling slot 2 of a three-entry list grows it to four, and filling the last of four
            // adds nothing more.
            if (pickers != null && pickers.size() < 4)
            {
                pickers = viewModel.imagePickers.getValue();
                if (pickers != null)
                {
                    pickers.add(new ImagePicker());
                }
            }

            // The adapter shares the list, so redrawing it is enough to show the new image and any
            // new slot.
            final RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.rv_feedback);
            final RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null)
            {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initData()
    {
        // Empties the view cache so the next findCachedView lookups start fresh.
        final HashMap<Object, Object> viewCache = (HashMap<Object, Object>) this.viewCache;
        if (viewCache != null)
        {
            viewCache.clear();
        }
    }

    @Override
    public void onViewReady(final View view)
    {
        // Pressing back in the top bar runs the activity's back handling. The same step also adds
        // a three-column spacing decoration to the image grid.
        final class BackClickHandler extends Lambda implements Function0
        {
            public BackClickHandler()
            {
                super(0);
            }

            @Override
            public Object invoke()
            {
                FeedbackFragment.this.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }
        ((CommonTopBarView)this.findCachedView(ViewIds.ctb_title)).setBackClickHandler(new BackClickHandler());
        ((RecyclerView)this.findCachedView(ViewIds.rv_feedback)).addItemDecoration(new GridSpacingItemDecoration(3, 22, false));
    }

    /** Opens the gallery; the picked image comes back to onActivityResult (request 1993). */
    public final void openImagePicker()
    {
        // Asks for any image type, and the chosen content URI comes back in the result intent's
        // data.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 1993);
    }

    /**
     * The first call creates the view model, or fetches it from this fragment's store; later calls
     * return the same instance.
     */
    public final FeedbackViewModel getViewModel()
    {
        return (FeedbackViewModel)this.viewModelDelegate.getValue();
    }

    /**
     * Each id is looked up with findViewById only once and then served from viewCache. It returns
     * null when the fragment has no view, and a null lookup result is tried again on the next
     * call.
     */
    public View findCachedView(final int id)
    {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View)viewCache.get(id);
        if (view == null) {
            final View v = getView();
            if (v == null) {
                return null;
            }
            view = v.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Holds the last tab index passed to updateTypeTabs, including values that change no styling.
     */
    public int selectedType;
    /**
     * Maps view ids to views for findCachedView; it is created on first use and cleared by
     * onDestroyView and initData.
     */
    public HashMap viewCache;
    public final Lazy viewModelDelegate;

    /**
     * Gives the inner payload classes access to the view model.
     */
    public static final FeedbackViewModel viewModelOf(final FeedbackFragment feedbackFragment) {
        return feedbackFragment.getViewModel();
    }

    public final class ProductTypeTabSelector extends Payload {
        public final FeedbackFragment getFragment() {
            return FeedbackFragment.this;
        }

        /**
         * Stores the index, then highlights one radio button with the green background and white
         * text while the other two get the outlined background and black text. Index 0 highlights
         * rb_product, 1 highlights rb_course and 2 highlights rb_prog.
         */
        public final void updateTypeTabs(final int selectedType) {
            FeedbackFragment.this.selectedType = selectedType;
            if (selectedType != 0) {
                if (selectedType != 1) {
                    if (selectedType != 2) {
                        // Any other index leaves the buttons as they were.
                        return;
                    }
                    ((RadioButton)findCachedView(ViewIds.rb_product)).setBackgroundResource(R.drawable.shape_black_only_st);
                    ((RadioButton)findCachedView(ViewIds.rb_course)).setBackgroundResource(R.drawable.shape_black_only_st);
                    ((RadioButton)findCachedView(ViewIds.rb_prog)).setBackgroundResource(R.drawable.shape_rectangle_green6);
                    ((RadioButton)findCachedView(ViewIds.rb_product)).setTextColor(Color.parseColor("#000000"));
                    ((RadioButton)findCachedView(ViewIds.rb_course)).setTextColor(Color.parseColor("#000000"));
                    ((RadioButton)findCachedView(ViewIds.rb_prog)).setTextColor(Color.parseColor("#ffffff"));
                } else {
                    ((RadioButton)findCachedView(ViewIds.rb_product)).setBackgroundResource(R.drawable.shape_black_only_st);
                    ((RadioButton)findCachedView(ViewIds.rb_course)).setBackgroundResource(R.drawable.shape_rectangle_green6);
                    ((RadioButton)findCachedView(ViewIds.rb_prog)).setBackgroundResource(R.drawable.shape_black_only_st);
                    ((RadioButton)findCachedView(ViewIds.rb_product)).setTextColor(Color.parseColor("#000000"));
                    ((RadioButton)findCachedView(ViewIds.rb_course)).setTextColor(Color.parseColor("#ffffff"));
                    ((RadioButton)findCachedView(ViewIds.rb_prog)).setTextColor(Color.parseColor("#000000"));
                }
            } else {
                ((RadioButton)findCachedView(ViewIds.rb_product)).setBackgroundResource(R.drawable.shape_rectangle_green6);
                ((RadioButton)findCachedView(ViewIds.rb_course)).setBackgroundResource(R.drawable.shape_black_only_st);
                ((RadioButton)findCachedView(ViewIds.rb_prog)).setBackgroundResource(R.drawable.shape_black_only_st);
                ((RadioButton)findCachedView(ViewIds.rb_product)).setTextColor(Color.parseColor("#ffffff"));
                ((RadioButton)findCachedView(ViewIds.rb_course)).setTextColor(Color.parseColor("#000000"));
                ((RadioButton)findCachedView(ViewIds.rb_prog)).setTextColor(Color.parseColor("#000000"));
            }
        }
    }

    public final class ImagePickerRemover extends Payload {
        public final FeedbackFragment getFragment() {
            return FeedbackFragment.this;
        }

        /**
         * Removes the given picker from the shared list, then redraws the grid whenever the list
         * exists.
         */
        public final void removePicker(final ImagePicker imagePicker) {
            final FeedbackViewModel viewModel = viewModelOf(FeedbackFragment.this);
            final List list = FeedbackFragment.this.getViewModel().imagePickers.getValue();
            if (list != null) {
                // If the picker is not in the list, indexOf gives -1, so nothing is removed but
                // the grid is still redrawn.
                final int index = list.indexOf(imagePicker);
                final List list2 = viewModel.imagePickers.getValue();
                if (list2 != null) {
                    final int size = list2.size();
                    if (index >= 0 && size >= index) {
                        final List list3 = viewModel.imagePickers.getValue();
                        if (list3 != null) {
                            // When four filled slots leave no empty slot, removing one leaves
                            // three filled ones, so an empty slot is appended. If the last entry
                            // is already empty, nothing is appended.
                            list3.remove(index);
                            if (((ImagePicker) list3.get(list3.size() - 1)).getAdded()) list3.add(new ImagePicker()); // a full grid gets its add slot back
                        }
                    }
                }
                final RecyclerView recyclerView = (RecyclerView)FeedbackFragment.this.findCachedView(ViewIds.rv_feedback);
                final RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
