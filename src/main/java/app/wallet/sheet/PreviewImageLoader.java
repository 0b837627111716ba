package app.wallet.sheet;

import app.support.AppUtilsKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines2.TaskScope;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import app.payment3.CoroutineFlowUtils;

import base.Done;

import app.function.BinaryFunction;

import coroutines.SuspendCallback;

import suspending.SuspendBlock;

import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;

/**
 * Decodes the captured photo, rotates it when needed, records its URI in the view model and shows
 * it in the preview image.
 */
public final class PreviewImageLoader extends SuspendBlock implements BinaryFunction {
    public final File photoFile;
    public final WorkTimeSheetVerificationFragment fragment;
    public final Uri photoUri;
    public final int rotation;

    public PreviewImageLoader(File file, WorkTimeSheetVerificationFragment workTimeSheetVerificationFragment, Uri uri, int rotation, SuspendCallback continuation) {
        super(2, continuation);
        this.photoFile = file;
        this.fragment = workTimeSheetVerificationFragment;
        this.photoUri = uri;
        this.rotation = rotation;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        // The scope argument is ignored. The new instance reuses the same file, URI and rotation.
        return new PreviewImageLoader(this.photoFile, this.fragment, this.photoUri, this.rotation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PreviewImageLoader loader = (PreviewImageLoader) create((TaskScope) obj, (SuspendCallback) continuation);
        Done unit = Done.INSTANCE;
        // Runs without suspending and always returns Done.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.Y(obj);
        // decodeFile returns null when the file is missing or cannot be decoded. The null bitmap
        // is still handed to the image request below.
        Bitmap bitmap = BitmapFactory.decodeFile(this.photoFile.toString());
        if (bitmap != null) {
            int rotation = this.rotation;
            // A rotation of 0 skips the rotate step and keeps the decoded bitmap.
            if (rotation != 0) {
                bitmap = AppUtilsKt.rotateBitmap(bitmap, rotation);
            }
        }
        WorkTimeSheetVerificationFragment workTimeSheetVerificationFragment = this.fragment;
        VerificationViewModel viewModel = workTimeSheetVerificationFragment.getViewModel();
        // The URI is recorded even when decoding failed.
        CoroutineFlowUtils.collectFromSource(viewModel, true, new SetPhotoUriJob(viewModel, this.photoUri, null));
        ImageView imageView = workTimeSheetVerificationFragment.getViewBinding4().imvWorkTimeSheetVerificationPreview;
        AppUtilsKt.checkNotNullExpressionValue(imageView, "imvWorkTimeSheetVerificationPreview");
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).as(Drawable.class).load((Object) bitmap);
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        request.apply(new RequestOptions().diskCacheStrategy(strategy)).into(imageView);
        return Done.INSTANCE;
    }
}
