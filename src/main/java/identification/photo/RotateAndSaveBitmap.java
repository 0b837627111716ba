/*
 * Coroutine body that rotates an image file in place. It decodes the file, turns the bitmap when
 * the angle is nonzero, writes it back over the same file as JPEG at quality 100, and recycles the
 * bitmap. create copies the captured file and angle into a new instance, and invoke runs it once
 * with Unit.
 */
package identification.photo;

import kotlin.jvm.functions.Function2;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.coroutines.Continuation;

import app.function.BinaryFunction;

import kotlinx.coroutines.CoroutineScope;

import app.support.AppUtilsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class RotateAndSaveBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $sourceFile;
    public final int $rotationDegrees;

    public RotateAndSaveBitmap(File file, int i, Continuation continuation) {
        super(2, continuation);
        this.$sourceFile = file;
        this.$rotationDegrees = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RotateAndSaveBitmap(this.$sourceFile, this.$rotationDegrees, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RotateAndSaveBitmap) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            File sourceFile = this.$sourceFile;
            AppUtilsKt.checkNotNullParameter(sourceFile, "<this>");
            Bitmap bitmap = BitmapFactory.decodeFile(sourceFile.toString());
            // A zero angle skips the rotation but still re-encodes the file as JPEG, so the stored
            // bytes are rewritten even when the image is not turned.
            if (bitmap != null && this.$rotationDegrees != 0) {
                bitmap = AppUtilsKt.rotateBitmap(bitmap, this.$rotationDegrees);
            }
            // When decoding returns null, nothing is written or recycled, and the body returns
            // Unit normally.
            if (bitmap != null) {
                // try-with-resources closes the stream even if compress throws.
                try (FileOutputStream outputStream = new FileOutputStream(sourceFile)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
