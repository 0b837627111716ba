/*
 * Pairs a delegate TypeNode with an abbreviation TypeNode in final fields, and each transformation
 * builds a new AbbreviatedSimpleType rather than changing this one. Changes to nullability and
 * refinement apply to both halves. Changes to attributes and replaceDelegate touch only the
 * delegate. withNullability goes through withAbbreviationNullability, and refineInternal and
 * refineSelf both go through refineTypes, so each rule lives in one place.
 */
package ui.delegates;

import app.support.AppUtilsKt;
import refiners.TypeRefiner;

public final class AbbreviatedSimpleType extends OtpState {
    public final TypeNode abbreviation;
    public final TypeNode delegate;

    public AbbreviatedSimpleType(TypeNode delegate, TypeNode abbreviation) {
        super();
        AppUtilsKt.checkNotNullParameter(delegate, "delegate");
        AppUtilsKt.checkNotNullParameter(abbreviation, "abbreviation");
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    public final TypeNode getDelegate() {
        return this.delegate;
    }

    @Override
    public final AbbreviatedSimpleType withAbbreviationNullability(boolean nullable) {
        // Both halves get the same flag, so the delegate and the abbreviation never disagree on
        // nullability after this call.
        return new AbbreviatedSimpleType(this.delegate.withNullability(nullable), this.abbreviation.withNullability(nullable));
    }

    @Override
    public final TypeNode withNullability(boolean nullable) {
        return withAbbreviationNullability(nullable);
    }

    @Override
    public final TypeNode withAttributes(TypeAttributes newAttributes) {
        AppUtilsKt.checkNotNullParameter(newAttributes, "newAttributes");
        // The abbreviation keeps its old attributes; only the delegate receives newAttributes.
        return new AbbreviatedSimpleType(this.delegate.withAttributes(newAttributes), this.abbreviation);
    }

    @Override
    public final OtpState replaceDelegate(TypeNode newDelegate) {
        return new AbbreviatedSimpleType(newDelegate, this.abbreviation);
    }

    @Override
    public final AbbreviatedSimpleType refineTypes(TypeRefiner kotlinTypeRefiner) {
        AppUtilsKt.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // refine returns an untyped result that is cast back to TypeNode, so a refiner that
        // returns anything else throws ClassCastException here.
        return new AbbreviatedSimpleType((TypeNode) kotlinTypeRefiner.refine(this.delegate), (TypeNode) kotlinTypeRefiner.refine(this.abbreviation));
    }

    @Override
    public final TypeBase refineInternal(TypeRefiner kotlinTypeRefiner) {
        return refineTypes(kotlinTypeRefiner);
    }

    @Override
    public final TypeNode refineSelf(TypeRefiner kotlinTypeRefiner) {
        return refineTypes(kotlinTypeRefiner);
    }
}
