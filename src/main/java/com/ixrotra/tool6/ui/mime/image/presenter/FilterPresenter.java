/*
 * Shows a horizontal strip of filter thumbnails for one image and reports which filter the user
 * taps. The constructor builds the list and adapter, then Glide decodes a 70dp square thumbnail of
 * the image. The thumbnail is handed to loadFilterPreviews, which renders one preview per filter
 * on an IO thread. The finished list goes to the adapter on the main thread. A tap marks that item
 * as selected and passes its position and filter name to the ImageEditCallback.
 */
package com.ixrotra.tool6.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lgzgykc.jxhz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.tool6.databinding.LayoutImageEditFilterLayoutBinding;
import com.ixrotra.tool6.ui.adapter.FilterAdapter;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FilterPresenter {

    private Context context;
    private ImageEditCallback callback;
    private LayoutImageEditFilterLayoutBinding binding;
    /**
     * Created in initViews, which the constructor calls, so it already exists when the Glide
     * result later reaches loadFilterPreviews.
     */
    private FilterAdapter adapter;
    private String imagePath;

    public FilterPresenter(Context context, LayoutImageEditFilterLayoutBinding binding, String imagePath, ImageEditCallback callback) {
        this.context = context;
        this.binding = binding;
        this.imagePath = imagePath;
        this.callback = callback;
        this.initViews();
    }

    /**
     * Builds every filter preview from the small thumbnail and fills the adapter with them in one
     * batch.
     */
    private void loadFilterPreviews(Bitmap bitmap) {
        // Position i in this array is both the filter index passed to filterPhoto and the position
        // reported on click, so names and previews line up only by order.
        String[] filters = context.getResources().getStringArray(R.array.filters);
        adapter.setFilters(filters);
        // With an empty array the adapter gets the names but no preview work is started.
        if(filters != null && filters.length>0){
            Observable.create(new ObservableOnSubscribe<List<Bitmap>>() {
                @Override
                public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<Bitmap>> emitter) throws Throwable {
                    List<Bitmap> previewList = new ArrayList<>();
                    for(int i = 0; i< filters.length; i++){
                        // Each filter gets its own mutable ARGB_8888 copy, so the shared thumbnail
                        // is never the bitmap handed to filterPhoto.
                        Bitmap clone = Bitmap.createBitmap(bitmap.copy(Bitmap.Config.ARGB_8888,true));
                        Bitmap bm = PhotoProcessing.filterPhoto(clone,i);
                        previewList.add(bm);
                    }
                    // One emission carries all previews; for example, ten filters give a list of
                    // ten bitmaps and a single adapter update.
                    emitter.onNext(previewList);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<Bitmap>>() {
                @Override
                public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                }

                @Override
                public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<Bitmap> bitmapList) {
                    // observeOn(mainThread) means this runs on the UI thread, where the adapter
                    // may be changed.
                    adapter.addAllAndClear(bitmapList);
                }

                @Override
                public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                    // Failures are only logged, so the strip keeps its names but gets no previews.
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    private void initViews() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item, the last included, gets a 12dp gap on its right.
                outRect.right = SizeUtils.dp2px(12);
            }
        });
        // Starts with no data, because previews arrive later from the background task.
        adapter = new FilterAdapter(context, null, R.layout.vbp_item_image_filter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object itemData) {
                // The full refresh redraws both the old and the new selection highlight before the
                // listener hears of the choice.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                if(callback!=null){
                    callback.onFilter(position,adapter.getFilter(position));
                }
            }
        });
        binding.rv.setAdapter(adapter);
        // Decoding at 70dp square keeps each of the per-filter copies small. The result feeds
        // loadFilterPreviews.
        Glide.with(context).asBitmap().load(imagePath).override(SizeUtils.dp2px(70),SizeUtils.dp2px(70))
                .into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                loadFilterPreviews(resource);
            }

            // The previews are separate copies, so no reference to the thumbnail is held here that
            // would need releasing.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

    }
}
