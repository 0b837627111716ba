/*
 * Coroutine body that narrows launch targets to apps actually installed and enriches each with its
 * icon and label. The first pass keeps only targets whose package the package manager can look up;
 * the second pass reads the icon and label of each survivor and builds the display records,
 * preserving input order. The body has no suspension point, so both passes run within one resume,
 * and create and invoke follow the Kotlin suspend-lambda protocol of copying captured state into a
 * fresh instance before running it.
 */
package bankapp;

import kotlin.jvm.functions.Function2;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import collections.CollectionUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import device.PackageManagerHolder;

import app.function.BinaryFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.support.AppUtilsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class InstalledBanksLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Launch targets to check; each element is cast to BankLaunchInfo when read.
     */
    public final List banks;
    public final PackageManagerHolder context;

    public InstalledBanksLoader(List banks, PackageManagerHolder context, Continuation continuation) {
        super(2, continuation);
        this.banks = banks;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstalledBanksLoader(this.banks, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstalledBanksLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed result passed into the resume is rethrown before any work starts.
            ResultKt.throwOnFailure(obj);
            ArrayList installedBanks = new ArrayList();
            Iterator iterator = ((Iterable) this.banks).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                BankLaunchInfo bankLaunchInfo = (BankLaunchInfo) next;
                PackageManager packageManager = this.context.packageManager;
                String packageName = bankLaunchInfo.packageName;
                AppUtilsKt.checkNotNullParameter(packageManager, "<this>");
                AppUtilsKt.checkNotNullParameter(packageName, "packageName");
                // Banks that are not installed are skipped.
                try {
                    // getPackageInfo throws NameNotFoundException for an absent package; a null
                    // result is treated the same way.
                    if (packageManager.getPackageInfo(packageName, 0) == null) {
                        continue;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }
                installedBanks.add(next);
            }
            ArrayList bankInfos = new ArrayList(CollectionUtils.sizeOrDefault(installedBanks));
            Iterator installedIterator = installedBanks.iterator();
            while (installedIterator.hasNext()) {
                BankLaunchInfo bankLaunchInfo = (BankLaunchInfo) installedIterator.next();
                String packageName = bankLaunchInfo.packageName;
                String deeplink = bankLaunchInfo.deeplink;
                // If either lookup throws, the exception leaves through the outer catch and ends
                // the coroutine, and no partial list is returned.
                Drawable applicationIcon = this.context.packageManager.getApplicationIcon(packageName);
                AppUtilsKt.requireNotNullNamed(applicationIcon, "getApplicationIcon(...)");
                PackageManager packageManager = this.context.packageManager;
                // The label is the package manager's display label for the application, turned
                // into a String.
                String appLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(bankLaunchInfo.packageName, 0)).toString();
                bankInfos.add(new BankInfo(packageName, deeplink, bankLaunchInfo.weblink, applicationIcon, appLabel));
            }
            return bankInfos;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
