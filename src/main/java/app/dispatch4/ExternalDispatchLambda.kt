/*
 * Runs one of several no-argument actions on target, picked by variant. invoke maps each variant
 * either to an inline expression or to one of five helpers, and every helper switches on variant
 * again, casting target to the type its branch expects. Each helper ends in an else branch, so a
 * variant that invoke routes to a helper without listing it there takes that else. Variants 2, 10,
 * 25 and 27 land on the MemberNameScope, SecureConnection, LeavingViewModel and
 * DocumentTypesFragment branches, and 29, like any variant that invoke does not list, reaches the
 * DocumentRejectionFragment factory.
 */
package app.dispatch4

import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import backstep.BackStepBlock
import backstep.BackStepViewModel
import base.Events
import base.ViewModelFactory
import bundles.BundleUtils
import buttons.ProgressButton
import callables.FunctionMember
import closing.ClosingBlocks
import closing.ClosingViewModel
import common.Helpers
import config.ConfigLoadBlock
import config.ConfigSnapshot
import connection.SecureConnection
import descriptors.ParameterDescriptor
import descriptors.PropertyMember
import deserialization.ClassDataSource
import deserialization.DeserializedClass
import deserialization.MemberNameScope
import doctypes.DocumentTypesBlocks
import errors.ErrorTypes
import ext.Extensions
import holders.OwnerRef
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import leaving.LeavingBlocks
import leaving.LeavingViewModel
import media.ContentAccess
import nametable.NameTable
import network.NetworkServices
import panels.PanelBlocks
import panels.PanelViewModel
import pinpad.PinPadController
import prefs.PreferenceReader
import providers.FragmentViewModelLambda
import resolvers.ResolverFactory
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment
import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment
import ru.selvotec.R
import ru.selvotec.core.domain.entity.DocumentGroup
import ru.selvotec.feature_auth_impl.auth.presentation.otp.AuthIxmeZoFragment
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_impl.astral.presentation.nosign.NoAstralSignatureFragment
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment
import sheets.SheetBlocks
import sheets.SheetViewModel
import suppliers.ListSupplier
import support.ProtoContext
import sync.Completion
import topics.TicketTopicsBlocks
import types.TypeComputation
import types.TypeParameterHolder
import types.TypeVariable
import types.TypeWrapper
import typeutils.TypeUtils

/**
 * The roles of [DispatchLambda] that no built file constructs (out of the build).
 * Several no-argument lambdas sharing one class; [variant] selects which one runs on [target].
 */
class ExternalDispatchLambda(
    @JvmField val variant: Int,
    @JvmField val target: Any,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Reads the fragment's arguments with requireArguments, which throws when the fragment has
     * none. Variant 28 also throws "group cannot be null" when the DocumentGroup parcelable is
     * absent. The else branch passes its "document" parcelable on even when it is null, tagging
     * the lambda 29.
     */
    fun createViewModelFactory(): ViewModelProvider.Factory {
        return when (variant) {
            19 -> (target as AuthIxmeZoFragment).let {
                ViewModelFactory(androidx.fragment.app.k_2(it,
                    it.requireArguments().getString("phone"),
                    it.requireArguments().getString("hash"), 6))
            }
            28 -> (target as DocumentsFragment).let {
                val group = checkNotNull(BundleUtils.getParcelableCompat(it.requireArguments(), "group", DocumentGroup::class.java)) { "group cannot be null" }
                ViewModelFactory(FragmentViewModelLambda(it, 28, group))
            }
            else -> (target as DocumentRejectionFragment).let {
                ViewModelFactory(FragmentViewModelLambda(it, 29, BundleUtils.getParcelableCompat(it.requireArguments(), "document", SignDocument::class.java)))
            }
        }
    }

    // Launches the action on the view model and always reports false.
    fun handleBack(): Boolean {
        // Variant 21 builds its block from the same view model it launches on, while 23 and the
        // else branch pass blocks tagged 2 with no second value.
        when (variant) {
            21 -> {
                val viewModel = target as BackStepViewModel
                Extensions.launch(viewModel, true, BackStepBlock(viewModel, null))
                return false
            }
            23 -> {
                Extensions.launch(target as ClosingViewModel, true, ClosingBlocks(2, null))
                return false
            }
            else -> {
                Extensions.launch(target as LeavingViewModel, true, LeavingBlocks(2, null))
                return false
            }
        }
    }

    /**
     * A variant backed by a helper returns whatever that helper's branch produces, so handleBack's
     * false comes back boxed as a Boolean.
     */
    override fun invoke(): Any? {
        return when (variant) {
            // Keeps short names of top-level classes only. An id whose relative name is A.B has
            // parent A, not the root, so it is dropped, while A is kept unless
            // ClassFilter.EXCLUDED holds it.
            0 -> (target as ClassRegistry).classIndex.protoByClassId.keys.filter { it.relativeName.parent().isRoot() && it !in ClassFilter.EXCLUDED }.map { it.shortName() }
            1 -> getMemberNames()
            2 -> getMemberNames()
            3 -> getCertificates()
            4 -> TypeWrapper((target as TypeComputation).compute())
            5 -> TypeUtils.defaultTypeOf((target as TypeParameterHolder).descriptor as ParameterDescriptor)
            6 -> ErrorTypes.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, (target as TypeVariable).toString())
            7 -> getCertificates()
            10 -> getCertificates()
            // performAction returns nothing, so every action variant yields Unit to the caller.
            11 -> { performAction(); Unit }
            12 -> { performAction(); Unit }
            13 -> { performAction(); Unit }
            14 -> (target as NetworkServices).context.getSystemService(ConnectivityManager::class.java)
            15 -> { performAction(); Unit }
            17 -> {
                val reader = target as PreferenceReader
                // The blocking call's result is cast to ConfigSnapshot, so a load that yields
                // anything else throws ClassCastException here.
                Helpers.blockingCall(ConfigLoadBlock(reader, null)) as ConfigSnapshot
            }
            18 -> { performAction(); Unit }
            19 -> createViewModelFactory()
            20 -> { performAction(); Unit }
            21 -> handleBack()
            22 -> { performAction(); Unit }
            23 -> handleBack()
            24 -> { performAction(); Unit }
            25 -> handleBack()
            26 -> { performAction(); Unit }
            27 -> { performAction(); Unit }
            28 -> createViewModelFactory()
            else -> createViewModelFactory()
        }
    }

    fun getMemberNames(): Set<*>? {
        return if (variant == 1) {
            val owner = target as OwnerRef
            val classData = owner.owner as DeserializedClass
            // Collecting into a HashSet keeps each name once, even when several supertypes declare
            // it or when the class's own functions and properties added next declare it too.
            val names = classData.typeConstructor.getSupertypes().flatMapTo(HashSet()) { supertype ->
                supertype.getMemberScope().getContributedDescriptors().filter { it is FunctionMember || it is PropertyMember }.map { it.name }
            }
            // Own members are stored as name ids, so each one is resolved through the context's
            // name table before it is added.
            for (function in classData.classProto.functionList) names.add(Helpers.getName(classData.context.nameResolver as NameTable, function.nameId))
            for (property in classData.classProto.propertyList) names.add(Helpers.getName(classData.context.nameResolver as NameTable, property.nameId))
            // Returns a copy of the collected names
            names + names
        } else {
            val scope = target as MemberNameScope
            val names = scope.getExtraNames()
            // A null from getExtraNames makes the whole result null. Otherwise the declared names,
            // classifier keys and extra names are joined into one set without duplicates.
            if (names != null) scope.getDeclaredNames() + scope.index.classifiers.keys + names else null
        }
    }

    fun getCertificates(): List<*>? {
        // The else branch, reached by variant 10, throws NullPointerException when the connection
        // has no session info, and it casts each certificate to X509Certificate.
        return when (variant) {
            3 -> {
                val source = target as ClassDataSource
                val context: ProtoContext = source.context
                // Both casts throw ClassCastException when the context's components or their
                // loader are of another type.
                val loader: ClassDataLoader = (context.components as LoaderComponents).loader as DefaultClassDataLoader
                loader.loadForClass(source.proto, context.nameResolver as NameTable).toList()
            }
            // A missing provider yields null rather than an empty list.
            7 -> (target as ListSupplier).provider?.invoke()
            else -> ((target as SecureConnection).sessionInfo!!.certificates() as Iterable<*>).map { it as X509Certificate }
        }
    }

    fun performAction() {
        when (variant) {
            11 -> (target as Completion).complete()
            12 -> Extensions.navigate((target as TicketsFragment).e0(), R.id.action_ticketsFragment_to_ticketCreationFragment)
            13 -> {
                val viewModel = (target as TicketTopicsFragment).viewModel
                Extensions.launch(viewModel, true, TicketTopicsBlocks(2, null))
            }
            15 -> {
                val progressButton = target as ProgressButton
                Helpers.onViewClicked(progressButton)
                // onViewClicked runs on every call. The click reaches the listener only while the
                // button is clickable and its progress bar is not visible, so taps during loading
                // are dropped, and a null listener drops it too.
                if (progressButton.isClickable && progressButton.progressBar.visibility != View.VISIBLE) {
                    progressButton.clickListener?.onClick(progressButton.button)
                }
            }
            18 -> (target as androidx.appcompat.app.l_2).dismiss()
            20 -> {
                val pinView = (target as PinPadController).pinView
                // Acts as a backspace. An empty code is left alone; otherwise a code of "123"
                // becomes "12", the view is redrawn, and onCodeChanged then receives the shortened
                // code.
                if (pinView.code.length != 0) {
                    pinView.code = pinView.code.dropLast(1)
                    pinView.render()
                    pinView.onCodeChanged.invoke(pinView.code)
                }
            }
            22 -> Extensions.launch(target as PanelViewModel, true, PanelBlocks(2, null))
            24 -> Extensions.launch(target as SheetViewModel, true, SheetBlocks(2, null))
            26 -> Events.send((target as NoAstralSignatureFragment).viewModel.actionEvent)
            else -> {
                // Reached by variant 27, the only variant that invoke routes here without a branch
                // of its own.
                val viewModel = (target as DocumentTypesFragment).viewModel
                Extensions.launch(viewModel, true, DocumentTypesBlocks(2, null))
            }
        }
    }
}
