/*
 * Applies a newly uploaded avatar. It loads the image for the bean's oss id into iv_head and posts
 * true on the "changHeadPic" LiveEventBus channel. It also stores the id under "user_pic_id", the
 * key SaveProfileListener reads when saving the profile.
 */
package app.ui.fragment;

import android.widget.ImageView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.baselib.bean.res.DataBean;

import app.res.ViewIds;
import app.js.CoroutineUtils;
import app.image.glide.GlideUtils;
import app.ext.ExtensionsKt;

public final class UpdateHeadPicTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final DataBean dataBean;
	public final MineAccountFragment.UploadResultHandler host;

	@Override
	public Object invoke() {
		GlideUtils.loadWithoutOptions(host.fragment.getHostActivity(), ExtensionsKt.ossIdToUrl(dataBean.getOssid()), (ImageView)host.fragment.findCachedView(ViewIds.iv_head));
		LiveEventBus.get("changHeadPic").post(true);
		CoroutineUtils.putPreference("user_pic_id", dataBean.getOssid());
		return kotlin.Unit.INSTANCE;
	}

	public UpdateHeadPicTask(MineAccountFragment.UploadResultHandler host, DataBean dataBean) {
		super(0);
		this.host = host;
		this.dataBean = dataBean;
	}
}
