/*
 * Mutable holder for one a1_2 reference, which is null until it is assigned.
 */
package app.biometric;

import androidx.fragment.app.a1_2;

public final class FragmentHolder {
    public a1_2 fragment;
}
