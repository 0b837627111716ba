/*
 * Stand-in for an AppMetrica SDK internal class (which no registry here serves), under its short
 * name: the app's creator takes only its class loader.
 */
package com.yandex.metrica.impl.ob;

public final class f0_2 {
}
