/*
 * A suspend lambda that turns a captured photo file into the on-screen preview. It decodes the
 * file to a bitmap and rotates it by the stored rotation when that is non-zero. It then records
 * the photo's Uri on the view model and loads the bitmap into the preview ImageView with Glide,
 * with disk caching turned off. invoke creates a copy bound to the given continuation and runs the
 * body straight away; the body has no suspension point.
 */
package app.wallet.sheet;

import app.support.AppUtilsKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import app.payment3.CoroutineFlowUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import kotlin.ResultKt;

public final class PreviewImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File photoFile;
    public final WorkTimeSheetVerificationFragment fragment;
    public final Uri photoUri;
    public final int rotation;

    public PreviewImageLoader(File file, WorkTimeSheetVerificationFragment workTimeSheetVerificationFragment, Uri uri, int rotation, Continuation continuation) {
        super(2, continuation);
        this.photoFile = file;
        this.fragment = workTimeSheetVerificationFragment;
        this.photoUri = uri;
        this.rotation = rotation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument (the coroutine scope) is ignored; only the four captured values are
        // carried into the new instance.
        return new PreviewImageLoader(this.photoFile, this.fragment, this.photoUri, this.rotation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PreviewImageLoader loader = (PreviewImageLoader) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // BitmapFactory.decodeFile returns null when the file cannot be decoded. The rotation step
        // is then skipped and null is passed on to Glide.
        Bitmap bitmap = BitmapFactory.decodeFile(this.photoFile.toString());
        if (bitmap != null) {
            int rotation = this.rotation;
            // A rotation of 0 leaves the decoded bitmap as it is; a value such as 90 sends it
            // through rotateBitmap with 90.
            if (rotation != 0) {
                bitmap = AppUtilsKt.rotateBitmap(bitmap, rotation);
            }
        }
        WorkTimeSheetVerificationFragment workTimeSheetVerificationFragment = this.fragment;
        VerificationViewModel viewModel = workTimeSheetVerificationFragment.getViewModel();
        // The Uri is recorded on the view model whether or not decoding succeeded.
        VerificationActions.onPhotoTaken(viewModel, this.photoUri);
        ImageView imageView = workTimeSheetVerificationFragment.getViewBinding().imvWorkTimeSheetVerificationPreview;
        AppUtilsKt.checkNotNullExpressionValue(imageView, "imvWorkTimeSheetVerificationPreview");
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).as(Drawable.class).load((Object) bitmap);
        // NONE keeps Glide from writing this in-memory bitmap to its disk cache.
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        request.apply(new RequestOptions().diskCacheStrategy(strategy)).into(imageView);
        return Unit.INSTANCE;
    }
}
