/*
 * Produces a ViewModelProvider.Factory when it is invoked with no arguments, for places where a
 * view model is created against a store owner that is resolved lazily. The constructor stores the
 * fragment, the lazy owner and a variant number. invoke sends every variant to defaultFactory,
 * where the variant only picks which switch branch runs. Each branch resolves the owner, asks it
 * for its default factory if it implements HasDefaultViewModelProviderFactory, and otherwise falls
 * back to the fragment's own default factory. Branches 0 to 14 null-check both results under one
 * label; the other branches return the owner's factory unchecked and label only the fallback
 * check.
 */
package app.requisites;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;
import app.lazy.Lazy;
import app.support.AppUtilsKt;

public final class DefaultFactoryLambda extends Lambda implements NullaryFunction {
   // Selects which of the generated lambda bodies this instance stands for.
   public final int variant;
   /**
    * Fallback source of the factory, read only when the owner supplies none.
    */
   public final Fragment fragment;
   /**
    * Read through getValue on every defaultFactory call, so the owner is not resolved until a
    * factory is needed. Its value must be a ViewModelStoreOwner or null, since any other type
    * fails the cast.
    */
   public final Lazy ownerLazy;

   /**
    * super(0) declares an arity of zero to match invoke(). Nothing is checked here, so a null
    * fragment or ownerLazy only fails later, when defaultFactory runs.
    */
   public DefaultFactoryLambda(Fragment fragment, Lazy ownerLazy, int variant) {
      super(0);
      this.variant = variant;
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   // Uses the owner's default factory when it has one, else the fragment's.
   public final ViewModelProvider.Factory defaultFactory() {
      // Variants 0 to 14 share one body, and 15 to 23 share another that differs only in null
      // checking. Any other number, including negatives, lands in default, so no variant value
      // throws here.
      switch (this.variant) {
         case 0: {
            // This is the first point where the owner is resolved. A value that is not a
            // ViewModelStoreOwner throws ClassCastException here, before any factory lookup.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            // instanceof is false for null, so a null owner takes the fragment fallback instead of
            // throwing.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            // Two tests guard the owner path: the owner must implement the interface and must also
            // return a non-null factory. Failing either one drops through to the fragment.
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  // The factory was tested non-null just above, so this check runs on a value
                  // already known to be present.
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            // Reached when the owner is null, lacks a default factory, or returned null. For
            // example, a plain ViewModelStoreOwner without the interface makes this branch return
            // the fragment's factory.
            factory = this.fragment.getDefaultViewModelProviderFactory();
            // Uses the same label as the owner path, so both checks in this branch report under
            // one name.
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 1 repeats variant 0 step for step. A change to the lookup order has to be
         // copied into each of branches 0 to 14 to keep them alike.
         case 1: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               // The owner is asked afresh on each call; no factory is cached between calls.
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            // Fragment fallback, with the same conditions as in variant 0.
            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 2 gives the same result as variant 0 for the same owner and fragment.
         case 2: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  // Same label as the fallback check below, as in every branch from 0 to 14.
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 3 follows the owner-first, fragment-second order.
         case 3: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            // The fragment's factory is used only after both owner tests have failed.
            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 4 runs the same lookup; only the case label differs.
         case 4: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            // A null factoryOwner, from a null owner or one without the interface, skips the owner
            // query entirely.
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 5 matches variant 0, including the check on the owner's factory.
         case 5: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            // Fallback for variant 5 when the owner gives no factory.
            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 6 uses the same two-source lookup.
         case 6: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 7 gives the same result as variants 0 to 6.
         case 7: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            // Checks the fragment's result under the shared label before returning it.
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 8 resolves the owner through ownerLazy like the other branches.
         case 8: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 9 uses the same order: owner first, then fragment.
         case 9: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            // Fallback for variant 9.
            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 10 shares the checked body of branches 0 to 14.
         case 10: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 11 works the same way; a wrong owner type fails at the cast below.
         case 11: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 12 runs the same lookup.
         case 12: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 13 runs the same lookup.
         case 13: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // Variant 14 is the last branch that null-checks the owner's factory before returning it.
         case 14: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
         }
         // From variant 15 onward, the owner's factory is returned without the named check, and
         // only the fragment fallback is checked, under the label defaultViewModelProviderFactory.
         // The factory returned is the same as in branches 0 to 14.
         case 15: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  // Returned directly; the null test on the line above is the only guard on the
                  // owner path.
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            // The label here names the fragment's factory rather than the owner expression used in
            // branches 0 to 14.
            AppUtilsKt.requireNotNullNamed(factory, "defaultViewModelProviderFactory");
            return factory;
         }
         // Variant 16 shares the body of variant 15.
         case 16: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            // The fragment is reached only when the owner path yields nothing.
            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "defaultViewModelProviderFactory");
            return factory;
         }
         // Variant 17 matches variant 15.
         case 17: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "defaultViewModelProviderFactory");
            return factory;
         }
         // Variant 18 matches variant 15.
         case 18: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "defaultViewModelProviderFactory");
            return factory;
         }
         // Variant 19 matches variant 15.
         case 19: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "defaultViewModelProviderFactory");
            return factory;
         }
         // Variant 20 matches variant 15.
         case 20: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "defaultViewModelProviderFactory");
            return factory;
         }
         // Variant 21 matches variant 15.
         case 21: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "defaultViewModelProviderFactory");
            return factory;
         }
         // Variant 22 matches variant 15.
         case 22: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "defaultViewModelProviderFactory");
            return factory;
         }
         // Variant 23 matches variant 15.
         case 23: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "defaultViewModelProviderFactory");
            return factory;
         }
         // Catches variant 24 and above, and negative variants, with the same body as 15 to 23.
         // For example, variant 30 returns the owner's factory when it has one.
         default: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            AppUtilsKt.requireNotNullNamed(factory, "defaultViewModelProviderFactory");
            return factory;
         }
      }
   }

   /**
    * The result is the ViewModelProvider.Factory from defaultFactory, returned as Object to fit
    * NullaryFunction.
    */
   @Override
   public final Object invoke() {
      // Every case calls defaultFactory, which switches on the variant again; the second switch
      // alone picks the body that runs.
      switch (this.variant) {
         case 0:
            return this.defaultFactory();
         case 1:
            return this.defaultFactory();
         case 2:
            return this.defaultFactory();
         case 3:
            return this.defaultFactory();
         case 4:
            return this.defaultFactory();
         case 5:
            return this.defaultFactory();
         case 6:
            return this.defaultFactory();
         case 7:
            return this.defaultFactory();
         case 8:
            return this.defaultFactory();
         case 9:
            return this.defaultFactory();
         case 10:
            return this.defaultFactory();
         case 11:
            return this.defaultFactory();
         case 12:
            return this.defaultFactory();
         case 13:
            return this.defaultFactory();
         case 14:
            return this.defaultFactory();
         // Variants from 15 up reach the branch that does not check the owner's factory.
         case 15:
            return this.defaultFactory();
         case 16:
            return this.defaultFactory();
         case 17:
            return this.defaultFactory();
         case 18:
            return this.defaultFactory();
         case 19:
            return this.defaultFactory();
         case 20:
            return this.defaultFactory();
         case 21:
            return this.defaultFactory();
         case 22:
            return this.defaultFactory();
         case 23:
            return this.defaultFactory();
         // Unlisted variants also go to defaultFactory and land in its default branch there.
         default:
            return this.defaultFactory();
      }
   }
}
