/*
 * Stack of d_2 values whose lookup methods turn away other element types and whose push treats
 * null as a reset. contains, remove, indexOf and lastIndexOf accept null or a d_2; for anything
 * else they answer false or -1 without searching. push goes through pushValue, which adds a
 * non-null element and returns it.
 */
package app.masking;

import input.mask.d_2;

import java.util.Stack;

public final class FormattedValueStack extends Stack {

    @Override
    public final boolean contains(Object element) {

        d_2 characterState = null;

        if (element == null || element instanceof d_2) {
            characterState = (d_2) element;
        } else {
            return false;
        }

        return super.contains(characterState);
    }

    public final d_2 pushValue(d_2 element) {
        d_2 state;
        if (element != null) {
            d_2 characterState = (d_2) super.push(element);
            state = characterState;
        } else {
            // A null push empties the whole stack and returns null instead of storing it, so push
            // never adds a null entry.
            removeAllElements();
            state = null;
        }

        return state;
    }

    @Override
    public final int indexOf(Object element) {

        d_2 characterState = null;

        if (element == null || element instanceof d_2) {
            characterState = (d_2) element;
        } else {
            return -1;
        }

        return super.indexOf(characterState);
    }

    @Override
    public final int lastIndexOf(Object element) {

        d_2 characterState = null;

        if (element == null || element instanceof d_2) {
            characterState = (d_2) element;
        } else {
            return -1;
        }

        return super.lastIndexOf(characterState);
    }

    @Override
    public final Object push(Object element) {
        return pushValue((d_2) element);
    }

    @Override
    public final boolean remove(Object element) {

        d_2 characterState = null;

        if (element == null || element instanceof d_2) {
            characterState = (d_2) element;
        } else {
            return false;
        }

        return super.remove(characterState);
    }
}
