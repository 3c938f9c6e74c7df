/*
 * Builds a share card for the lecturer held in lecturerDetail and reports the result to a
 * callback. Name, description and share URL are read from that detail value. Without an image id,
 * a bundled drawable is decoded and the card is produced before the method returns. Otherwise the
 * image is downloaded with OkHttp and the card is produced in the asynchronous response callback.
 * detailMessage and titleLiveData are exposed for observers but are not written in this class.
 */
package com.ca.cleaneating.viewmodel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.MemberLecturesListDetailBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.TeacherRepository;
import com.melbelix.baselib.viewModel.BaseRvViewModel;

import app.core.main.share.card.ImageData;
import app.core.main.share.card.ShareCardMaker;
import app.util.CommonUtilsKt;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.ext.ExtensionsKt;

public final class TeacherDetailViewModel extends BaseRvViewModel<TeacherRepository> {

    public final MutableLiveData<Message<MemberLecturesListDetailBean>> detailMessage = new MutableLiveData<>();
    /**
     * generateShareCard reads this value once, at the start of each call; later changes do not
     * affect a card already in progress.
     */
    public MutableLiveData<MemberLecturesListDetailBean> lecturerDetail = new MutableLiveData<>();
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    /**
     * cardType goes straight to ShareCardMaker. callBack receives the Boolean returned by
     * generate, or false when the download fails. It runs on the caller's thread in the no-image
     * case and on an OkHttp callback thread otherwise, so callers must not assume the main thread.
     */
    public final void generateShareCard(final int cardType, final Activity context, final Function1<? super Boolean, Unit> callBack){
        MemberLecturesListDetailBean detailBean=lecturerDetail.getValue();
        String name= detailBean != null ? detailBean.getLecturerName() : null;
        String desc= detailBean != null  ? detailBean.getLectuereDec() : null;
        // When CommonUtilsKt.isNull accepts the share URL, the empty string is used in its place;
        // otherwise the URL itself is kept.
        String url=CommonUtilsKt.isNull(detailBean==null?null:detailBean.getShareUrl())?"":detailBean==null?null:detailBean.getShareUrl();
        final ShareCardMaker cardMaker=new ShareCardMaker(cardType);
        // No image id means no network call: the placeholder drawable is decoded and the card is
        // built synchronously.
        if (CommonUtilsKt.isNull(detailBean==null?null:detailBean.getImageOssId())){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_zanwei);
            // A missing name, description or URL raises NullPointerException here, before any card
            // is built, and callBack is never invoked.
            if (name == null || desc == null || url == null) {
                throw new NullPointerException();
            }
            callBack.invoke(cardMaker.generate(context, new ImageData(bitmap, name, desc, url)));
            return;
        }
        // A new client is created for each call. enqueue returns at once, so this method ends
        // before the card exists.
        OkHttpClient client = new OkHttpClient();
        final String finalName = name;
        final String finalDesc = desc;
        final String finalShareUrl = url;
        // ossIdToUrl turns the image id into the address that is downloaded; String.valueOf turns
        // a null id into the text "null".
        Request request = new Request.Builder().url(ExtensionsKt.ossIdToUrl(String.valueOf(detailBean==null?null:detailBean.getImageOssId()))).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // a failed download reports that no card was produced
                callBack.invoke(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // A response without a body raises NullPointerException on the OkHttp thread, and
                // callBack is not invoked with false in that case.
                if (body == null) {
                    throw new NullPointerException();
                }
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(body.byteStream());
                } finally {
                    body.close();
                }
                // Same text check as the placeholder path, done after the download has finished.
                if (finalName == null || finalDesc == null || finalShareUrl == null) {
                    throw new NullPointerException();
                }
                callBack.invoke(cardMaker.generate(context, new ImageData(bitmap, finalName, finalDesc, finalShareUrl)));
            }

        });
    }

}
