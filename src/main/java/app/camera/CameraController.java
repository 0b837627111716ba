package app.camera;

import app.support.AppUtilsKt;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.x0_2;
import androidx.camera.core.a_2;
import androidx.camera.core.d_2;
import androidx.camera.core.impl.l1_2;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import adapter.diff.ActionHandler;

import app.scan.BrandFlags;

import app.cameracore.CameraChooser;
import app.cameracore.CameraMatcher;
import app.capture.FragmentScopes;
import app.cameracore.PhotoCapture;
import app.cameracore.PhotoMetadata;
import app.cameracore.PhotoOutputOptions;

import app.cameras.BoundCamera;
import app.cameras.CameraBinder;
import app.cameras.LifecycleCameraKey;

import app.camerax.CameraXState;
import app.camerax.ConfigFactory;
import app.camerax.DeviceRegistry;
import app.tasks2.DispatchRunnable;

import app.storage2.EventDao;

import app.appset.EventDispatcher;

import app.executors.MainExecutors;

import app.function.UnaryFunction;

import futures.ForwardingFuture;

import app.lazy.LazyValue;

import app.mode.ModeConfig;

import app.output.CompanyDataSource;

import app.usecases.CameraGroup;
import app.usecases.CameraIdSet;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Binds a preview and a photo capture use case to one camera for the lifecycle owner. The use
 * cases are created on first use and reused on every later bind.
 */
public abstract class CameraController {
    public final LazyValue imageCaptureLazy;
    public BoundCamera boundCamera;
    public CameraBinder cameraProvider;
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;
    public final LazyValue videoCaptureLazy;

    public CameraController(Context context, LifecycleOwner lifecycleOwner, PreviewView previewView) {
        AppUtilsKt.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        AppUtilsKt.checkNotNullParameter(previewView, "previewView");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        // imageCaptureLazy gets variant 1, which builds the preview. videoCaptureLazy gets variant
        // 0, which builds the photo capture configuration.
        CameraUseCaseFactory cameraUseCaseFactory = new CameraUseCaseFactory(this, 1);
        this.imageCaptureLazy = new LazyValue(cameraUseCaseFactory);
        CameraUseCaseFactory cameraUseCaseFactory2 = new CameraUseCaseFactory(this, 0);
        this.videoCaptureLazy = new LazyValue(cameraUseCaseFactory2);
    }

    /**
     * Binds at once when the camera provider is already known. Otherwise it requests the provider
     * and schedules a DispatchRunnable, given this controller, the future and the selector, on the
     * main executor.
     */
    public final void bind(CameraChooser cameraSelector) {
        CameraBinder cameraProvider = this.cameraProvider;
        if (cameraProvider != null) {
            // Runs before the use cases are collected. The check further down throws if a use case
            // is still part of a camera other than the one bound here.
            cameraProvider.unbindAll();
            CameraBinder cameraProvider2 = this.cameraProvider;
            BoundCamera lifecycleCamera = null;
            if (cameraProvider2 != null) {
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                EventDispatcher eventDispatcher = new EventDispatcher(3);
                Object value = this.imageCaptureLazy.getValue();
                eventDispatcher.addItem(value);
                Object value2 = this.videoCaptureLazy.getValue();
                eventDispatcher.addItem(value2);
                eventDispatcher.addSpread(new d_2[0]);
                // Array order is preview first, then photo capture; the empty spread adds nothing.
                d_2[] useCaseArr = (d_2[]) eventDispatcher.toArray(new d_2[eventDispatcher.size()]);
                a_2 cameraXInstance = cameraProvider2.cameraX;
                if (cameraXInstance != null) {
                    CameraXState cameraXState = cameraXInstance.f;
                    if (cameraXState == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    // A provider in mode 2 is rejected before it is switched to mode 1 below.
                    if (cameraXState.config.mode == 2) {
                        throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
                    }
                }
                cameraProvider2.setOperatingMode(1);
                List emptyList = Collections.emptyList();
                BrandFlags.validate();
                LinkedHashSet linkedHashSet = cameraSelector.filters;
                x0_2 configBuilder = new x0_2(linkedHashSet);
                // The final selector merges the caller's filters with any selector stored in each
                // use case's options, so one camera must match all of them.
                for (d_2 useCase : useCaseArr) {
                    CameraChooser cameraSelector2 = (CameraChooser) useCase.f.k(l1_2.B0, null);
                    if (cameraSelector2 != null) {
                        Iterator it = cameraSelector2.filters.iterator();
                        while (it.hasNext()) {
                            ((LinkedHashSet) configBuilder.b).add((CameraMatcher) it.next());
                        }
                    }
                }
                Object cameraSelector3 = CameraChooser.DEFAULT_SELECTOR;
                LinkedHashSet linkedHashSet2 = (LinkedHashSet) configBuilder.b;
                CameraChooser cameraSelector4 = new CameraChooser();
                cameraSelector4.filters = linkedHashSet2;
                LinkedHashSet set = cameraSelector4.resolve(cameraProvider2.cameraX.a.r());
                // When no camera matches every filter, this throws IllegalArgumentException and
                // nothing is bound.
                if (set.isEmpty()) {
                    throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
                }
                CameraIdSet cameraIdSet = new CameraIdSet(set);
                EventDao eventDao = cameraProvider2.eventDao;
                synchronized (eventDao.lock) {
                    // The lookup key is the lifecycle owner plus the resolved camera id set, read
                    // under the registry lock.
                    lifecycleCamera = (BoundCamera) ((Map) eventDao.cameraMap).get(new LifecycleCameraKey(this.lifecycleOwner, cameraIdSet));
                }
                EventDao eventDao2 = cameraProvider2.eventDao;
                Collection collection = null;
                synchronized (eventDao2.lock) {
                    collection = Collections.unmodifiableCollection(((Map) eventDao2.cameraMap).values());
                }
                // A use case held by any other bound camera throws IllegalStateException; one held
                // by the camera found above is accepted.
                for (d_2 useCase2 : useCaseArr) {
                    Iterator it2 = collection.iterator();
                    while (it2.hasNext()) {
                        BoundCamera lifecycleCamera2 = (BoundCamera) it2.next();
                        boolean contains;
                        synchronized (lifecycleCamera2.lock) {
                            contains = ((ArrayList) lifecycleCamera2.group.getUseCases()).contains(useCase2);
                        }
                        if (contains && lifecycleCamera2 != lifecycleCamera) {
                            String format = String.format("Use case %s already bound to a different lifecycle.", useCase2);
                            throw new IllegalStateException(format);
                        }
                    }
                }
                // Creating a camera needs fully initialised CameraX state, and each missing part
                // throws IllegalStateException.
                if (lifecycleCamera == null) {
                    EventDao eventDao3 = cameraProvider2.eventDao;
                    a_2 cameraXInstance2 = cameraProvider2.cameraX;
                    CameraXState cameraXState2 = cameraXInstance2.f;
                    if (cameraXState2 == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    ModeConfig cameraConfig = cameraXState2.config;
                    DeviceRegistry cameraRepository = cameraXInstance2.g;
                    if (cameraRepository == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    ConfigFactory cameraCoordinator = cameraXInstance2.h;
                    if (cameraCoordinator == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    CameraGroup cameraGroup = new CameraGroup(set, cameraConfig, cameraRepository, cameraCoordinator);
                    synchronized (eventDao3.lock) {
                        LifecycleCameraKey lifecycleCameraKey = new LifecycleCameraKey(lifecycleOwner, cameraGroup.ids);
                        // The key is checked again inside the lock, so the same owner and camera
                        // set are never inserted twice.
                        FragmentScopes.require("LifecycleCamera already exists for the given LifecycleOwner and set of cameras", ((Map) eventDao3.cameraMap).get(lifecycleCameraKey) == null);
                        // A destroyed lifecycle is refused. A camera with no use cases yet is
                        // suspended before it is stored.
                        if (lifecycleOwner.getLifecycle().b() == Lifecycle.State.DESTROYED) {
                            throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
                        }
                        lifecycleCamera = new BoundCamera(lifecycleOwner, cameraGroup);
                        if (cameraGroup.getUseCases().isEmpty()) {
                            lifecycleCamera.suspend();
                        }
                        eventDao3.insert(lifecycleCamera);
                    }
                }
                // Only touches each matcher, so a null entry throws NullPointerException.
                Iterator it3 = cameraSelector.filters.iterator();
                while (it3.hasNext()) {
                    ((CameraMatcher) it3.next()).getClass();
                }
                lifecycleCamera.attach(null);
                // With no use cases the camera is attached, but nothing is bound to it.
                if (useCaseArr.length != 0) {
                    EventDao eventDao4 = cameraProvider2.eventDao;
                    List asList = Arrays.asList(useCaseArr);
                    CameraXState cameraXState3 = cameraProvider2.cameraX.f;
                    if (cameraXState3 == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    ModeConfig cameraConfig2 = cameraXState3.config;
                    eventDao4.bindToCamera(lifecycleCamera, emptyList, asList, cameraConfig2);
                }
            }
            // This is null if the provider field was cleared between the two reads.
            this.boundCamera = lifecycleCamera;
            return;
        }
        ForwardingFuture future = CameraBinder.getInstance(this.context);
        future.addListener(new DispatchRunnable(this, future, cameraSelector, 17), MainExecutors.mainExecutor(this.context));
    }

    /**
     * Writes a still image to the file. Results arrive on the main executor through the
     * SaveRequest, which keeps the file, callback and handler together.
     */
    public final void takePicture(File file, UnaryFunction unaryFunction, ActionHandler actionHandler) {
        AppUtilsKt.checkNotNullParameter(file, "outputFile");
        CompanyDataSource companyDataSource = new CompanyDataSource(file);
        PhotoOutputOptions outputFileOptions = new PhotoOutputOptions((File) companyDataSource.file, (ContentResolver) companyDataSource.resolver, (Uri) companyDataSource.uri, (ContentValues) companyDataSource.values, (OutputStream) companyDataSource.stream, (PhotoMetadata) companyDataSource.metadata);
        ((PhotoCapture) this.videoCaptureLazy.getValue()).startRecording(outputFileOptions, MainExecutors.mainExecutor(this.context), new SaveRequest(file, unaryFunction, actionHandler));
    }
}
