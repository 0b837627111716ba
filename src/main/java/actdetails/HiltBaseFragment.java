/*
 * Gives several document screens one shared base that supplies a wrapped context, a lazily built
 * component manager and one-time field injection, with the concrete screen chosen by the
 * constructor's variant number. On attach, through either onAttach or y, the fragment first builds
 * its context wrapper once, then calls injectFragment. injectFragment takes the generated
 * component from the component manager, casts it and this fragment to the types for the variant,
 * and fills the fragment's fields. getContext, onGetLayoutInflater and the view-model factory
 * route through these wrappers. The contextWrapper, cachedComponentManager and injected fields
 * hold this per-instance state across repeated lifecycle calls.
 */
package actdetails;

import app.support.AppUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.FeatureComponent2;


import app.identification.ui.BaseIdentificationFragment;
import components.GeneratedComponentManager;

import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.groups.ValmeLixFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;
import app.di2.ComponentRefR;
import app.di2.ComponentRefQ;
import documentdetails.DocumentDetailsComponent;
import documentdetails.DocumentDetailsPresenter;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;
import app.di2.ComponentRefN;
import app.di2.ComponentRefM;
import app.privito.PriviToComponent;
import ru.selvotec.feature_documents_impl.acts.presentation.groups.PriviToFragment;
import app.permission.Navigator;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;
import documents.acts.ui.ActsComponent;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import app.signing2.DocumentsComponent;

import app.mapping.PushSdkAdapter;
import documenttypes.ui.DocumentTypesComponent;
import app.valmelix.ValmeLixComponent;
import app.company.toolbar.TaggedHolder;
import managers.FragmentComponentManager;
import components.FragmentContextWrapper;

/**
 * Hilt base shared by several document fragments; {@code variant} selects the concrete fragment.
 */
public abstract class HiltBaseFragment extends BaseIdentificationFragment implements GeneratedComponentManager {
   /**
    * Built once by the ensureContextWrapper methods over the base context, then returned by
    * getContext; y compares its activity with the one being attached.
    */
   public FragmentContextWrapper contextWrapper;
   /**
    * Set from q5.m_2.h0 of the base context when the wrapper is first built; while it is true,
    * getContext keeps returning the wrapper even when the base context is null.
    */
   public boolean hasActivityContext;
   /**
    * Read without the lock and written only under componentLock; volatile makes a manager written
    * on one thread fully visible to a thread that reads it outside the lock.
    */
   public volatile FragmentComponentManager cachedComponentManager;
   /**
    * Fixed at construction; injectFragment casts this fragment and its component to the types the
    * variant names, so a wrong value fails with a ClassCastException there.
    */
   public final int variant;
   /**
    * A private per-instance monitor used only to serialise the creation of the component manager.
    */
   public final Object componentLock;
   /**
    * Starts false and becomes true on the first injectFragment call; later attaches then skip
    * injection entirely.
    */
   public boolean injected;

   /**
    * variant must match the concrete subclass: 0 ActDetailsFragment, 1 PriviToFragment, 2
    * ActsFragment, 3 DocumentTypesFragment, 4 DocumentDetailsFragment, 5 ValmeLixFragment,
    * and any other value DocumentsFragment. Only injectFragment depends on it. Every other switch
    * does the same thing in each branch.
    */
   public HiltBaseFragment(int contentLayoutId, int variant) {
      // The layout id goes straight to the base identification fragment; this class never reads
      // it.
      super(contentLayoutId);
      this.variant = variant;
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Double-checked creation: the unlocked null test skips the lock on the usual path, and the
    * second test under the lock stops two racing threads from each creating a manager. All three
    * helpers and the inline branches of componentManager write the same field, so each fragment
    * instance ends up with one manager.
    */
   private final FragmentComponentManager componentManager0() {
      if (this.cachedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }
      return this.cachedComponentManager;
   }

   private final FragmentComponentManager componentManager1() {
      if (this.cachedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }
      return this.cachedComponentManager;
   }

   private final FragmentComponentManager componentManager2() {
      if (this.cachedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }
      return this.cachedComponentManager;
   }

   /**
    * Idempotent: only the first call builds the wrapper, and later calls do nothing even if the
    * base context has changed. It reads super.getContext() rather than getContext(), because the
    * override would call back into this method and recurse without end.
    */
   public final void ensureContextWrapper0() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new FragmentContextWrapper(context, this);
         // The flag is computed only once, together with the wrapper, so it keeps its first value
         // for the fragment's lifetime.
         this.hasActivityContext = q5.m_2.h0(super.getContext());
      }
   }

   public final void ensureContextWrapper1() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new FragmentContextWrapper(context, this);
         this.hasActivityContext = q5.m_2.h0(super.getContext());
      }
   }

   public final void ensureContextWrapper2() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new FragmentContextWrapper(context, this);
         this.hasActivityContext = q5.m_2.h0(super.getContext());
      }
   }

   public final void ensureContextWrapper3() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new FragmentContextWrapper(context, this);
         this.hasActivityContext = q5.m_2.h0(super.getContext());
      }
   }

   public final void ensureContextWrapper4() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new FragmentContextWrapper(context, this);
         this.hasActivityContext = q5.m_2.h0(super.getContext());
      }
   }

   public final void ensureContextWrapper5() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new FragmentContextWrapper(context, this);
         this.hasActivityContext = q5.m_2.h0(super.getContext());
      }
   }

   public final void ensureContextWrapperDefault() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new FragmentContextWrapper(context, this);
         this.hasActivityContext = q5.m_2.h0(super.getContext());
      }
   }

   /**
    * Returns the wrapper, never the raw base context. For example, before any attach both
    * super.getContext() and the flag are null or false, so the result is null. After the first
    * attach the base context is set, so the wrapper is built if needed and returned.
    */
   @Override
   public final Context getContext() {
      switch (this.variant) {
         case 0:
            // The flag keeps the wrapper available when the base context is null, for instance
            // once the fragment has lost its host but the flag was set at attach time.
            if (super.getContext() != null || this.hasActivityContext) {
               this.ensureContextWrapper0();
               return this.contextWrapper;
            }

            return null;
         case 1:
            if (super.getContext() != null || this.hasActivityContext) {
               this.ensureContextWrapper1();
               return this.contextWrapper;
            }

            return null;
         case 2:
            if (super.getContext() != null || this.hasActivityContext) {
               this.ensureContextWrapper2();
               return this.contextWrapper;
            }

            return null;
         case 3:
            if (super.getContext() != null || this.hasActivityContext) {
               this.ensureContextWrapper3();
               return this.contextWrapper;
            }

            return null;
         case 4:
            if (super.getContext() != null || this.hasActivityContext) {
               this.ensureContextWrapper4();
               return this.contextWrapper;
            }

            return null;
         case 5:
            if (super.getContext() != null || this.hasActivityContext) {
               this.ensureContextWrapper5();
               return this.contextWrapper;
            }

            return null;
         default:
            if (super.getContext() != null || this.hasActivityContext) {
               this.ensureContextWrapperDefault();
               return this.contextWrapper;
            }

            return null;
      }
   }

   /**
    * Every branch asks the shared, lazily created manager for its component, so repeated calls go
    * through the same manager.
    */
   @Override
   public final Object generatedComponent() {
      switch (this.variant) {
         case 0:
            return this.componentManager().generatedComponent();
         case 1:
            return this.componentManager().generatedComponent();
         case 2:
            return this.componentManager().generatedComponent();
         case 3:
            return this.componentManager().generatedComponent();
         case 4:
            return this.componentManager().generatedComponent();
         case 5:
            return this.componentManager().generatedComponent();
         default:
            return this.componentManager().generatedComponent();
      }
   }

   /**
    * Cases 0 to 2 delegate to the private helpers and the others repeat the same double-checked
    * code inline. Every path reads and writes cachedComponentManager, so whichever branch runs
    * first creates the manager that all later calls return.
    */
   public final FragmentComponentManager componentManager() {
      switch (this.variant) {
         case 0:
            return this.componentManager0();
         case 1:
            return this.componentManager1();
         case 2:
            return this.componentManager2();
         case 3:
            if (this.cachedComponentManager == null) {
               synchronized (this.componentLock) {
                  if (this.cachedComponentManager == null) {
                     this.cachedComponentManager = this.createComponentManager();
                  }
               }
            }
            return this.cachedComponentManager;
         case 4:
            if (this.cachedComponentManager == null) {
               synchronized (this.componentLock) {
                  if (this.cachedComponentManager == null) {
                     this.cachedComponentManager = this.createComponentManager();
                  }
               }
            }
            return this.cachedComponentManager;
         case 5:
            if (this.cachedComponentManager == null) {
               synchronized (this.componentLock) {
                  if (this.cachedComponentManager == null) {
                     this.cachedComponentManager = this.createComponentManager();
                  }
               }
            }
            return this.cachedComponentManager;
         default:
            if (this.cachedComponentManager == null) {
               synchronized (this.componentLock) {
                  if (this.cachedComponentManager == null) {
                     this.cachedComponentManager = this.createComponentManager();
                  }
               }
            }
            return this.cachedComponentManager;
      }
   }

   /**
    * Each call builds a new manager bound to this fragment. The componentManager paths call it
    * only under componentLock and cache the result; a direct call returns an extra manager that is
    * not cached.
    */
   public final FragmentComponentManager createComponentManager() {
      switch (this.variant) {
         case 0:
            return new FragmentComponentManager(this);
         case 1:
            return new FragmentComponentManager(this);
         case 2:
            return new FragmentComponentManager(this);
         case 3:
            return new FragmentComponentManager(this);
         case 4:
            return new FragmentComponentManager(this);
         case 5:
            return new FragmentComponentManager(this);
         default:
            return new FragmentComponentManager(this);
      }
   }

   /**
    * The library's default factory and this fragment go to c0.f_2.I, and its result is returned
    * unchanged in every branch.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      switch (this.variant) {
         case 0:
            return c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
         case 1:
            return c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
         case 2:
            return c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
         case 3:
            return c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
         case 4:
            return c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
         case 5:
            return c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
         default:
            return c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
      }
   }

   /**
    * Runs at most once per instance, because the flag is set before the component is fetched. If
    * generatedComponent or a cast throws, the flag is already true, so a later attach does not
    * retry. Each branch casts this to its concrete fragment, so the variant passed to the
    * constructor has to match the subclass.
    */
   public final void injectFragment() {
      switch (this.variant) {
         case 0:
            if (!this.injected) {
               this.injected = true;
               ActDetailsComponent component = (ActDetailsComponent) this.generatedComponent();
               ActDetailsFragment fragment = (ActDetailsFragment) this;
               FeatureComponent2 featureComponent = (FeatureComponent2) component;
               // The component reference and the navigator come from the feature component's
               // providers, while the push adapter is built directly on every injection.
               fragment.componentRef = (ComponentRefM) featureComponent.componentRefMProvider.get();
               fragment.pushSdkAdapter = new PushSdkAdapter(0);
               fragment.navigator = (Navigator) featureComponent.navigatorProvider.get();
            }

            return;
         case 1:
            if (!this.injected) {
               this.injected = true;
               PriviToComponent component = (PriviToComponent) this.generatedComponent();
               PriviToFragment fragment = (PriviToFragment) this;
               // nothing to inject; the component is only checked for null
               component.getClass();
            }

            return;
         case 2:
            if (!this.injected) {
               this.injected = true;
               ActsComponent component = (ActsComponent) this.generatedComponent();
               ActsFragment fragment = (ActsFragment) this;
               // Only two fields are set here: the reference from the provider and a directly
               // built router.
               fragment.componentRef = (ComponentRefN) ((FeatureComponent2) component).componentRefNProvider.get();
               fragment.documentsRouter = new PushSdkAdapter(0);
            }

            return;
         case 3:
            if (!this.injected) {
               this.injected = true;
               DocumentTypesComponent component = (DocumentTypesComponent) this.generatedComponent();
               DocumentTypesFragment fragment = (DocumentTypesFragment) this;
               ((FeatureComponent2) component).getClass();
               // The component is only cast and null-checked above; both fields are built directly
               // and do not come from the component.
               fragment.companyToolbarHelper = new TaggedHolder(22, 0);
               fragment.documentsRouter = new PushSdkAdapter(0);
            }

            return;
         case 4:
            if (!this.injected) {
               this.injected = true;
               DocumentDetailsComponent component = (DocumentDetailsComponent) this.generatedComponent();
               DocumentDetailsFragment fragment = (DocumentDetailsFragment) this;
               FeatureComponent2 featureComponent = (FeatureComponent2) component;
               // Like case 0, the reference and navigator come from providers, while the presenter
               // is a new instance owned by this fragment.
               fragment.componentRef = (ComponentRefQ) featureComponent.componentRefQProvider.get();
               fragment.presenter = new DocumentDetailsPresenter();
               fragment.navigator = (Navigator) featureComponent.navigatorProvider.get();
            }

            return;
         case 5:
            if (!this.injected) {
               this.injected = true;
               ValmeLixComponent component = (ValmeLixComponent) this.generatedComponent();
               ValmeLixFragment fragment = (ValmeLixFragment) this;
               // nothing to inject; the component is only checked for null
               component.getClass();
            }

            return;
         default:
            if (!this.injected) {
               this.injected = true;
               // The default branch covers every variant above 5 and sets only the component
               // reference.
               DocumentsComponent component = (DocumentsComponent) this.generatedComponent();
               ((DocumentsFragment) this).componentRef = (ComponentRefR) ((FeatureComponent2) component).componentRefRProvider.get();
            }

            return;
      }
   }

   /**
    * Each call wraps the library's inflater in a new FragmentContextWrapper and clones the
    * inflater into it, so views inflated through it see the wrapper and not the raw context. This
    * wrapper is separate from the cached contextWrapper field.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      switch (this.variant) {
         case 0: {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
         }
         case 1: {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
         }
         case 2: {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
         }
         case 3: {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
         }
         case 4: {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
         }
         case 5: {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
         }
         default: {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
         }
      }
   }

   /** The Activity attach: y, which f0_2.onAttach(Activity) calls after the library's own onAttach. */
   @Override
   public final void y(Activity activity) {
      // Holds the current cached wrapper so it can be compared with the activity being attached
      // before anything is rebuilt.
      FragmentContextWrapper wrapper;
      switch (this.variant) {
         case 0:
            // The called flag is set directly instead of calling super.y(activity).
            this.E = true;
            wrapper = this.contextWrapper;
            // On a first attach the wrapper is still null, so the check passes. On a later attach
            // it passes only if the wrapper's activity is the same object as the incoming one. For
            // example, reattaching the same instance to a new activity after a configuration
            // change fails with the quoted message.
            AppUtilsKt.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            // The wrapper is made before injection, so getContext already returns it while
            // injected fields are being set.
            this.ensureContextWrapper0();
            // If onAttach(Context) has already injected, this call returns at once because the
            // flag is true.
            this.injectFragment();
            return;
         case 1:
            this.E = true;
            wrapper = this.contextWrapper;
            AppUtilsKt.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureContextWrapper1();
            this.injectFragment();
            return;
         case 2:
            this.E = true;
            wrapper = this.contextWrapper;
            AppUtilsKt.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureContextWrapper2();
            this.injectFragment();
            return;
         case 3:
            this.E = true;
            wrapper = this.contextWrapper;
            AppUtilsKt.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureContextWrapper3();
            this.injectFragment();
            return;
         case 4:
            this.E = true;
            wrapper = this.contextWrapper;
            AppUtilsKt.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureContextWrapper4();
            this.injectFragment();
            return;
         case 5:
            this.E = true;
            wrapper = this.contextWrapper;
            AppUtilsKt.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureContextWrapper5();
            this.injectFragment();
            return;
         default:
            this.E = true;
            wrapper = this.contextWrapper;
            AppUtilsKt.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureContextWrapperDefault();
            this.injectFragment();
            return;
      }
   }

   /**
    * super.onAttach runs first so that the base context is set before ensureContextWrapper reads
    * super.getContext(); otherwise the wrapper would be built over a null context and never
    * rebuilt.
    */
   @Override
   public final void onAttach(Context context) {
      switch (this.variant) {
         case 0:
            super.onAttach(context);
            this.ensureContextWrapper0();
            // Injection comes last, after the wrapper exists. If both this method and y run for
            // one attach, the second run finds the wrapper and the flag already set and changes
            // nothing.
            this.injectFragment();
            return;
         case 1:
            super.onAttach(context);
            this.ensureContextWrapper1();
            this.injectFragment();
            return;
         case 2:
            super.onAttach(context);
            this.ensureContextWrapper2();
            this.injectFragment();
            return;
         case 3:
            super.onAttach(context);
            this.ensureContextWrapper3();
            this.injectFragment();
            return;
         case 4:
            super.onAttach(context);
            this.ensureContextWrapper4();
            this.injectFragment();
            return;
         case 5:
            super.onAttach(context);
            this.ensureContextWrapper5();
            this.injectFragment();
            return;
         default:
            // The default branch follows the same order as the numbered variants: base attach,
            // then wrapper, then injection.
            super.onAttach(context);
            this.ensureContextWrapperDefault();
            this.injectFragment();
            return;
      }
   }
}
