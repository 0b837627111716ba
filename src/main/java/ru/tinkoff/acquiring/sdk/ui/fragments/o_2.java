/*
 * Collects QR result events for a StaticQrCodeFragment. An open-URL event dismisses the loading
 * dialog and passes a VIEW intent for the URL to the fragment's a0. Cancel and exception events
 * each put one result under the result key and hand it to f0 with the request key. Any other event
 * has no effect, and every path returns Unit.
 */
package ru.tinkoff.acquiring.sdk.ui.fragments;

import app.loader.BundleExt;
import app.privanex.CancelEvent;
import app.privanex.ExceptionEvent;
import app.privanex.OpenUrlEvent;
import app.privanex.QrResultEvent;

import kotlin.coroutines.Continuation;

import android.content.Intent;
import android.net.Uri;

import app.flow.FlowCollector;

import app.dialog.LoadingDialog;

import app.lang.DateRange;
import kotlin.Unit;

import app.support.AppUtilsKt;

public final class o_2 implements FlowCollector {
   public final StaticQrCodeFragment a;

   public o_2(StaticQrCodeFragment fragment) {
      this.a = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A value that is not a QrResultEvent throws ClassCastException here.
      return this.emit((QrResultEvent)value, continuation);
   }

   private Object emit(QrResultEvent event, Continuation continuation) {
      if (event instanceof OpenUrlEvent) {
         String url = ((OpenUrlEvent)event).url;
         StaticQrCodeFragment fragment = this.a;
         // static field read whose value is not used
         int requestCode = StaticQrCodeFragment.c0_3;
         ((LoadingDialog)fragment.b0.getValue()).dismiss();
         // Builds an implicit VIEW intent whose data is the parsed URL string.
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(url));
         this.a.a0(intent);
      } else if (AppUtilsKt.equalsNullable(event, CancelEvent.INSTANCE)) {
         int requestCode = StaticQrCodeFragment.c0_3;
         // The bundle holds one entry, which maps the result key to Cancel.a; it goes to f0 on the
         // object returned by l(), along with the request key.
         this.a.l().f0(BundleExt.bundleOf(new DateRange[]{new DateRange("StaticQrCodeFragment.RESULT_KEY", StaticQrCodeFragment.Result.Cancel.a)}), "StaticQrCodeFragment.REQUEST_KEY");
      } else if (event instanceof ExceptionEvent) {
         int requestCode = StaticQrCodeFragment.c0_3;
         // Failed carries the exception taken from the event, so the receiver gets the cause.
         this.a.l().f0(BundleExt.bundleOf(new DateRange[]{new DateRange("StaticQrCodeFragment.RESULT_KEY", new StaticQrCodeFragment.Result.Failed(((ExceptionEvent)event).exception))}), "StaticQrCodeFragment.REQUEST_KEY");
      }

      // Events of any other type skip every branch and reach this return.
      return Unit.INSTANCE;
   }
}
