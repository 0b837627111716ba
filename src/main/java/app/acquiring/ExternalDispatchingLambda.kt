/*
 * Runs the one-argument callbacks of many unrelated call sites through one class. The
 * constructor's kind picks a branch of invoke, and first and second hold whatever that branch
 * captured, cast back to its expected types on every call, so a kind paired with the wrong values
 * fails at its first cast with ClassCastException. Four helpers (release, resolveClassifier,
 * reduceState, bindItems) serve several kinds each and switch on kind again, so a kind must appear
 * in both invoke's when and the helper's. State kinds return a copied state from the holder's a;
 * view and cleanup kinds return Unit.
 */
package app.acquiring

import android.net.Uri
import android.view.ViewGroup
import app.bindings.ChatMessageItemBinding
import app.feature.info.AppInfoState
import app.feature.info.AppInfoViewModel
import app.support.tickets.TicketsState
import app.ticket.details.IdleMessageState
import app.ticket.details.SendingMessage
import app.ticket.details.TicketDetailsState
import app.ui.binding.PhotoCardBinding
import app.ui.binding.TitleBinding
import competition.CompetitionWinningTicketItem
import competition.databinding.FragmentCompetitionConditionsBinding
import competition.databinding.FragmentCompetitionRegistrationBinding
import competition.model.CompetitionConditions
import competition.model.CompetitionRegistration
import event.DataEvent
import listeners.ListenerHolder
import listeners.api.ListenerItem
import model.TicketMessageModel
import receiver.Receiver
import receiver.ReceiverHolder
import region.RegionItem
import search.SearchState
import search.SearchViewModel
import agreement.AgreementItem
import terms.document.DocumentItem
import terms.header.TermsHeaderItem
import ui.items.PdfPreviewItem
import ui.items.SeparatorItem
import update.AppUpdateChecker
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_competition.presentation.conditions.CompetitionConditionsFragment
import ru.selvotec.feature_competition.presentation.registration.CompetitionRegistrationFragment

// Out of the build: the kinds of DispatchingLambda that no file of the build constructs (all but 22,
// the date picker row).
/**
 * One-argument lambda shared by several call sites; [kind] selects the behaviour,
 * [first] and [second] hold the captured values.
 */
class ExternalDispatchingLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * p1 is cast per kind. Every branch either returns a value or returns Unit, so a caller
     * holding this as (Any?) -> Any? always gets a non-throwing return for the side-effect kinds.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as n2.n0_2
                // Both values start at -1 and then pass through the function held in n2.b_2.e, so
                // whatever it sets on a and b is what reaches options g and h; options i and j are
                // always -1.
                val anim = n2.d_2()
                anim.a = -1
                anim.b = -1
                n2.b_2.e.invoke(anim)
                val options = builder.a
                options.g = anim.a
                options.h = anim.b
                options.i = -1
                options.j = -1
                val destination = first as n2.e0_2
                // Only a destination that is an n2.h0_2 gets the pop-up settings; any other
                // destination leaves builder.c and builder.d as they were.
                if (destination is n2.h0_2) {
                    val controller = second as n2.j0_2
                    // Pop up to the graph start unless the current destination already lies in this hierarchy
                    val isInHierarchy = generateSequence(destination as n2.e0_2, n2.b_2.i as (n2.e0_2) -> n2.e0_2?)
                        .any { parent -> parent == controller.h()?.b }
                    // The walk starts at destination and applies n2.b_2.i until it returns null,
                    // stopping at the first element equal to controller.h()?.b. If h() is null the
                    // target is null, and since generateSequence ends before a null element,
                    // nothing matches and the pop-up is set.
                    if (!isInHierarchy) {
                        val startId = d8.r_2.o(controller.j()).h
                        builder.c = startId
                        val popUpTo = n2.z0_2()
                        n2.b_2.f.invoke(popUpTo)
                        builder.d = popUpTo.a
                    }
                }
                return Unit
            }
            // These kinds are cleanup callbacks: p1 is a nullable Throwable, and release decides
            // per kind what to undo.
            1, 4, 12, 13, 15 -> {
                release(p1 as Throwable?)
                return Unit
            }
            // Returns a one-element list with the captured property when its name equals the
            // requested one; otherwise the results of lh.o_2.v and lh.o_2.w for that name, joined
            // with +.
            5 -> {
                val accessorName = p1 as xh.f_2
                val property = first as ch.s0_2
                return if (property.name == accessorName) {
                    listOf(property)
                } else {
                    val scope = second as lh.o_2
                    lh.o_2.v(scope, accessorName) + lh.o_2.w(scope, accessorName)
                }
            }
            // Kinds 6 and 11 share resolveClassifier, which picks its lookup by kind again.
            6, 11 -> return resolveClassifier(p1 as xh.f_2)
            // The class id is built from scope.o.e and the request's a. When the request carries a
            // Java class (request.b), the compiled class is found by that class's name; otherwise
            // it is found by the class id.
            7 -> {
                val request = p1 as lh.s_2
                val scope = first as lh.w_2
                val classId = xh.b_2(scope.o.e, request.a)
                var javaClass = request.b
                val context = second as pf0.h_2
                val kotlinClassResult: qh.y_2?
                if (javaClass != null) {
                    val finder = (context.a as kh.a_2).c
                    lh.w_2.v(scope)
                    val loaded = vb.r_2.J((finder as eh.d_2).a, (javaClass as fh.q_2).c().b())
                    kotlinClassResult = if (loaded != null) {
                        val binaryClass = if_.a_2.k(loaded)
                        if (binaryClass != null) qh.y_2(binaryClass) else null
                    } else {
                        null
                    }
                } else {
                    val finder = (context.a as kh.a_2).c
                    kotlinClassResult = (finder as eh.d_2).a(classId, lh.w_2.v(scope))
                }
                val kotlinClass = kotlinClassResult?.b
                val kotlinClassId = if (kotlinClass != null) fh.d_2.a((kotlinClass as eh.c_2).a) else null
                var result: Any? = null
                // Because && binds tighter than ||, the lookup runs when no class id came back, or
                // when kotlinClassId.b.e().d() holds and kotlinClassId.c is false; any other case
                // returns null.
                if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
                    // lookupResult starts as lh.u_2.b. A class whose header kind is
                    // KotlinClassHeader.Kind.CLASS and whose data yields a descriptor turns it
                    // into lh.t_2; any other header kind gives lh.v_2.b; a CLASS header with no
                    // descriptor leaves the start value.
                    var lookupResult: h5.x0_2 = lh.u_2.b
                    if (kotlinClass != null) {
                        val binaryClass = kotlinClass as eh.c_2
                        if (binaryClass.b.e == KotlinClassHeader.Kind.CLASS) {
                            val deserializer = (scope.b.a as kh.a_2).d
                            val classData = deserializer.g(kotlinClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                (deserializer.c().u as ki.j_2).a(fh.d_2.a(binaryClass.a), classData)
                            }
                            if (descriptor != null) {
                                lookupResult = lh.t_2(descriptor)
                            }
                        } else {
                            lookupResult = lh.v_2.b
                        }
                    }
                    // Three outcomes: lh.t_2 returns its descriptor, lh.v_2 returns null, and
                    // lh.u_2 falls back to the Java class below; any other type throws
                    // androidx.fragment.app.c0_2(14, 0).
                    if (lookupResult is lh.t_2) {
                        result = lookupResult.b
                    } else if (lookupResult !is lh.v_2) {
                        if (lookupResult !is lh.u_2) {
                            throw androidx.fragment.app.c0_2(14, 0)
                        }
                        // With no Java class in the request, one is loaded by name. For example,
                        // when packageFqName.d() is false, with package "a.b" and relative name
                        // "Outer.Inner", the name is "a.b.Outer$Inner"; when d() is true, only the
                        // relative name is used. A failed load leaves javaClass null.
                        if (javaClass == null) {
                            val finder = ((second as pf0.h_2).a as kh.a_2).b
                            val packageFqName = classId.h()
                            val relativeName = classId.i().b().replace('.', '$')
                            val fqName = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                            val loaded = vb.r_2.J(finder.a, fqName)
                            javaClass = if (loaded != null) fh.q_2(loaded) else null
                        }
                        // Never true: the light class origin is not reported at runtime
                        if (LightClassOriginKind.BINARY == null) {
                            // The message lists the Java class, the class id and the results of
                            // both lookups, so the two lookups are repeated here only for the
                            // report.
                            val builder = StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                .append(javaClass).append("\nClassId: ").append(classId)
                                .append("\nfindKotlinClass(JavaClass) = ")
                            val resolverContext = second as pf0.h_2
                            val finder = (resolverContext.a as kh.a_2).c
                            lh.w_2.v(scope)
                            val loaded = vb.r_2.J((finder as eh.d_2).a, (javaClass as fh.q_2).c().b())
                            val binaryClass = if (loaded != null) if_.a_2.k(loaded) else null
                            val found = if (binaryClass != null) qh.y_2(binaryClass) else null
                            val message = builder.append(found?.b)
                                .append("\nfindKotlinClass(ClassId) = ")
                                .append(b0.r_2.A((resolverContext.a as kh.a_2).c, classId, lh.w_2.v(scope)))
                                .append('\n').toString()
                            throw IllegalStateException(message)
                        }
                        // A new lh.i_2 is returned only when the Java class's package value is
                        // present, d() is false and its e() equals scope.o.e. The !! holds because
                        // packageFqName is non-null only when javaClass is.
                        val packageFqName = if (javaClass != null) (javaClass as fh.q_2).c() else null
                        if (packageFqName != null && !packageFqName.d() && packageFqName.e() == scope.o.e) {
                            val resolverContext = second as pf0.h_2
                            result = lh.i_2(resolverContext, scope.o, javaClass!!, null)
                        }
                    }
                }
                return result
            }
            // The index is looked up first in the optional map in the table's a, then in the
            // array. For example, index 5 missing from the map with an array of size 3 fails 5 <=
            // 2 and returns ph.c_2.e; a negative index does the same.
            8 -> {
                val index = (p1 as Number).toInt()
                val table = first as ph.n_2?
                if (table != null) {
                    val byIndex = table.a as Map<*, *>?
                    if (byIndex != null) {
                        val found = byIndex[index] as ph.c_2?
                        if (found != null) {
                            return found
                        }
                    }
                }
                val values = second as Array<ph.c_2>
                if (index >= 0 && index <= values.size - 1) {
                    return values[index]
                }
                return ph.c_2.e
            }
            // Returns true at once for an lh.f_2 whose g is set, or when the signature's f is
            // TYPE_PARAMETER_BOUNDS. Otherwise it is true only when the type's classifier passes
            // wg.k_2.r and the resolved target names include KotlinTarget.TYPE's name; a null
            // type, missing targets or an empty name list give false.
            9 -> {
                val signatureParts = first as v9.c_2
                val type = (second as ph.a_2).a
                val annotation = p1 as ah.c_2
                if (annotation is jh.g_2) {
                    annotation.a()
                }
                if (annotation is lh.f_2) {
                    if (annotation.g || signatureParts.f == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                if (type != null) {
                    val kotlinType = type as oi.c0_2
                    val classifier = kotlinType.J0().r()
                    if (classifier != null && wg.k_2.r(classifier) != null) {
                        val qualifierResolver = signatureParts.b()
                        val targets = qualifierResolver.c(annotation, wg.o_2.t)
                        if (targets != null) {
                            val targetNames = qualifierResolver.a(targets, false)
                            if (targetNames.isNotEmpty()) {
                                return targetNames.any { targetName -> (targetName as String) == KotlinTarget.TYPE.name }
                            }
                        }
                    }
                }
                return false
            }
            // With signatureParts.c set, a type for which typeContext.p and then g both return
            // non-null yields null. Otherwise each constructor parameter is paired with the type
            // argument at the same place, and zip stops at the shorter list. A star projection
            // gets a null type and the default qualifiers; any other argument gets its own type
            // and qualifiers merged from the defaults. A null type, constructor or parameter list
            // returns null.
            10 -> {
                val typeAndQualifiers = p1 as ph.a_2
                val signatureParts = first as v9.c_2
                val type = typeAndQualifiers.a
                if (signatureParts.c) {
                    val flexibleBound = if (type != null) {
                        val typeContext = second as ri.j_2
                        val flexibleType = typeContext.p(type)
                        if (flexibleType != null) typeContext.g(flexibleType) else null
                    } else {
                        null
                    }
                    if (flexibleBound != null) {
                        return null
                    }
                }
                if (type != null) {
                    val typeContext = second as ri.j_2
                    val constructor = typeContext.y(type)
                    if (constructor != null) {
                        val parameters = typeContext.F(constructor)
                        if (parameters != null) {
                            return (parameters as Iterable<*>).zip(typeContext.Z(type) as Iterable<*>) { parameter, argument ->
                                val projection = argument as oi.f1_2
                                val typeParameter = parameter as ri.i_2
                                val isStar = typeContext.h(projection)
                                val defaultQualifiers = typeAndQualifiers.b
                                if (isStar) {
                                    ph.a_2(null, defaultQualifiers, typeParameter)
                                } else {
                                    val argumentType = typeContext.A(projection)
                                    ph.a_2(argumentType, signatureParts.b().b(defaultQualifiers, argumentType.d()), typeParameter)
                                }
                            }
                        }
                    }
                }
                return null
            }
            // p1 must be an IOException, though its value is not used. editor.c() runs while
            // holding lock's monitor, so it cannot interleave with other code synchronized on the
            // same lock object.
            14 -> {
                p1 as IOException
                val lock = first as mj.k_2
                val editor = second as com.bumptech.glide.j_2
                synchronized(lock) {
                    editor.c()
                }
                return Unit
            }
            // Both kinds hand over to reduceState, which returns a new TicketDetailsState.
            16, 17 -> return reduceState(p1 as mk.a_2<*>)
            // The flag becomes true only when p1's status is anything but CLOSED and second's
            // status is CLOSED; every other pair sets it to false, overwriting an earlier true.
            18 -> {
                val t1 = p1 as TicketModel
                val reopened = first as Ref.BooleanRef
                reopened.element = t1.status != TicketStatus.CLOSED && (second as TicketModel).status == TicketStatus.CLOSED
                return Unit
            }
            // A null ticket list counts as empty. Each row with the captured ticket's id is first
            // passed to updateTicket, then dropped when filter.showOnlyOpen is set, or else
            // replaced by the captured ticket; other rows keep their order. For example, [A, B, C]
            // with B's id gives [A, C] or [A, ticket, C].
            19 -> {
                val it = p1 as mk.a_2<*>
                val state = it.a as TicketsState
                val list = state.tickets ?: emptyList()
                val ticket = first as TicketModel
                val updateTicket = second as (Any?) -> Any?
                val result = ArrayList<TicketModel>()
                for (item in list) {
                    var resultItem: TicketModel? = item
                    if (item.id == ticket.id) {
                        updateTicket.invoke(item)
                        resultItem = if (state.filter.showOnlyOpen) null else ticket
                    }
                    if (resultItem != null) {
                        result.add(resultItem)
                    }
                }
                return state.copy(tickets = result)
            }
            // The list in p1 is cast, but bindItems reads only first and second.
            20, 23 -> {
                bindItems(p1 as List<*>)
                return Unit
            }
            // Calls the callback with (true, the shown data) for DataEvent.Show and with (false,
            // null) for every other event.
            21 -> {
                val data = p1 as DataEvent
                val callback = first as (Boolean, Any?) -> Any?
                val showData = data as? DataEvent.Show
                callback.invoke(data is DataEvent.Show, if (showData != null) showData.data else null)
                return Unit
            }
            // Builds the screen's rows in a fixed order: the header, one DocumentItem per
            // document, a separator, then the agreements, which appear only when company is
            // non-null. Their last flag is false while the loading state is LIGHT_LOADING. A null
            // termsInfo gives no rows, but the loading state is still copied.
            24 -> {
                val it = p1 as mk.a_2<*>
                val currentState = it.a as AppInfoState
                val viewModel = first as AppInfoViewModel
                val termsInfo = viewModel.termsInfo
                val loadingState = second as LoadingState
                val result: List<Any> = if (termsInfo != null) {
                    val isLightLoading = loadingState == LoadingState.LIGHT_LOADING
                    val company = viewModel.company
                    buildList<Any> {
                        add(TermsHeaderItem())
                        addAll(termsInfo.documents.map { document -> DocumentItem(document.title, document.url) })
                        add(SeparatorItem(h5.x0_2.k(32)))
                        if (company != null) {
                            addAll(termsInfo.agreements.map { agreement ->
                                AgreementItem(agreement.id, agreement.title, agreement.text, !isLightLoading)
                            })
                        }
                    }
                } else {
                    emptyList<Any>()
                }
                return currentState.copy(items = result, loadingState = loadingState)
            }
            // updateInfo is set before the continuation resumes, so the code that resumes already
            // sees it on the checker.
            25 -> {
                val info = p1 as com.google.android.play.core.appupdate.a_2
                (first as AppUpdateChecker).updateInfo = info
                (second as zi.j_2<Any?>).resumeWith(Result.success(info))
                return Unit
            }
            // For example, "" hides the clear button and shows the placeholder only if
            // showPlaceholderOnEmpty is set; "ab" shows the clear button and hides the
            // placeholder.
            26 -> {
                val it = p1 as mk.a_2<*>
                val state = it.a as SearchState
                val s = first as String
                return state.copy(
                    query = s,
                    isClearVisible = s.length > 0,
                    isPlaceholderVisible = s.length == 0 && (second as SearchViewModel).showPlaceholderOnEmpty
                )
            }
            // A null value leaves the screen as it is. Otherwise the toolbar title and the
            // adapter's items are both replaced.
            27 -> {
                val it = p1 as CompetitionConditions?
                if (it != null) {
                    val binding = first as FragmentCompetitionConditionsBinding
                    val fragment = second as CompetitionConditionsFragment
                    binding.toolbar.setTitle(it.title)
                    (fragment.adapter as pg0.b_2).p(it.items)
                }
                return Unit
            }
            28 -> {
                val it = p1 as CompetitionRegistration?
                if (it != null) {
                    val binding = first as FragmentCompetitionRegistrationBinding
                    val fragment = second as CompetitionRegistrationFragment
                    binding.toolbar.setTitle(it.title)
                    (fragment.adapter as pg0.b_2).p(it.items)
                }
                return Unit
            }
            else -> {
                // Every kind not listed above, including 2, 3 and 22, lands here and reaches
                // bindItems' last branch.
                bindItems(p1 as List<*>)
                return Unit
            }
        }
    }

    /**
     * Kind 16 drops the sending message whose clientId matches, stamps the created message's
     * creationDateTime on the remaining ones in IdleMessageState, and adds the created message to
     * a new copy of the message set. A message equal to one already there leaves the set's size
     * unchanged. Kind 17 is the else branch.
     */
    fun reduceState(holder: mk.a_2<*>): TicketDetailsState {
        val state = holder.a as TicketDetailsState
        when (kind) {
            16 -> {
                val clientId = (first as SendingMessage).clientId
                val messageCreated = second as TicketMessageModel
                val fgMessages = state.sendingMessages.filterNot { message -> message.clientId == clientId }
                    .map { message ->
                        if (message.state == IdleMessageState) message.copy(creationDateTime = messageCreated.creationDateTime) else message
                    }
                return state.copy(
                    messages = state.messages.toMutableSet().apply { add(messageCreated) },
                    sendingMessages = fgMessages
                )
            }
            else -> {
                // The message equal to first is replaced by second in place. For example, [m1, m2,
                // m3] with first m2 gives [m1, second, m3]. An absent message leaves the list
                // unchanged, and toSet keeps the list's order while dropping any duplicate.
                val items = state.messages.toList()
                val index = items.indexOf(first as TicketMessageModel?)
                val result = if (index == -1) {
                    items.toList()
                } else {
                    items.slice(0 until index) + (second as TicketMessageModel) + items.slice(index + 1 until items.size)
                }
                return state.copy(messages = result.toSet())
            }
        }
    }

    /**
     * Kind 6 checks which of the scope's three tables holds the name: the set r loads a Java class
     * by name, the set s takes generated classes, and the map t builds a class lazily. Kind 11
     * looks the name up in enumEntries.b. Any miss returns null.
     */
    fun resolveClassifier(name: xh.f_2): zg.f_2? {
        var className: zg.f_2? = null
        when (kind) {
            6 -> {
                val scope = first as lh.o_2
                val owner = scope.n
                if ((scope.r.invoke() as Set<*>).contains(name)) {
                    val context = second as pf0.h_2
                    val finder = (context.a as kh.a_2).b
                    // The !! throws NullPointerException if ei.e_2.f returns null for owner. The
                    // name is then built as in kind 7: the package, a dot, and the relative name
                    // with '$' in place of dots.
                    val classId = ei.e_2.f(owner)!!.d(name)
                    val packageFqName = classId.h()
                    val relativeName = classId.i().b().replace('.', '$')
                    val fqName = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                    val loaded = vb.r_2.J(finder.a, fqName)
                    val javaClass = if (loaded != null) fh.q_2(loaded) else null
                    if (javaClass != null) {
                        className = lh.i_2(context, owner, javaClass, null)
                    }
                } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                    val context = second as pf0.h_2
                    val generated = buildList<zg.f_2> {
                        ((context.a as kh.a_2).x as fi.a_2).c(context, owner, name, this)
                    }
                    // Generated classes are collected through the callback into a list: none gives
                    // null, one is returned, and more than one throws IllegalStateException
                    // listing them all.
                    val count = generated.size
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        className = generated.single()
                    }
                } else {
                    val javaClass = (scope.t.invoke() as Map<*, *>)[name] as fh.w_2?
                    if (javaClass != null) {
                        val context = second as pf0.h_2
                        val storageManager = context.h()
                        val valueProvider = lh.n_2(scope, 2)
                        val lazyValue = ni.k_2(storageManager as ni.n_2, valueProvider)
                        className = ch.u_2.H0(
                            context.h(),
                            scope.n,
                            name,
                            lazyValue,
                            c0.f_2.Z(context, javaClass),
                            ((context.a as kh.a_2).j as eh.f_2).a(javaClass)
                        )
                    }
                }
            }
            else -> {
                val enumEntries = first as sa.i_2
                val entry = (enumEntries.b as Map<*, *>)[name] as sh.p_2?
                if (entry != null) {
                    val owner = second as mi.i_2
                    className = ch.u_2.H0(
                        owner.l.e(),
                        owner,
                        name,
                        enumEntries.d as ni.p_2,
                        mi.a_2(owner.l.e(), y1.a_2(owner, 19, entry)),
                        zg.t0_2.a
                    )
                }
            }
        }
        return className
    }

    /**
     * Kind 1 with a null Throwable completes first with second's f(). A CancellationException sets
     * d, and clears a, b and c only if cancelling the future b returns true. Any other Throwable
     * goes to b(e).
     */
    fun release(e: Throwable?) {
        when (kind) {
            1 -> {
                if (e != null) {
                    val cancelling = e is CancellationException
                    val it = first as s0.i_2<Any?>
                    if (cancelling) {
                        it.d = true
                        val future = it.b
                        if (future != null && future.b.cancel(true)) {
                            it.a = null
                            it.b = null
                            it.c = null
                        }
                    } else {
                        it.b(e)
                    }
                } else {
                    (first as s0.i_2<Any?>).a((second as zi.i0_2<*>).f())
                }
            }
            // Kind 4 removes the captured item from the holder's listeners, kind 12 removes the
            // runnable's callbacks from first's c, and kind 13 passes second to first's e.
            4 -> {
                (first as ListenerHolder).listeners.remove(second as ListenerItem)
            }
            12 -> {
                (first as aj.b_2).c.removeCallbacks(second as Runnable)
            }
            13 -> {
                (first as hj.d_2).e(second)
            }
            else -> {
                (first as ReceiverHolder).context.unregisterReceiver(second as Receiver)
            }
        }
    }

    /**
     * Kind 20 fills a region row's icon, title and resolved description from the item that
     * scope.v() returns. Kind 23 sizes a preview card. The else branch sets a title.
     */
    fun bindItems(items: List<*>) {
        when (kind) {
            20 -> {
                val binding = first as ChatMessageItemBinding
                val icon = binding.icon
                val scope = second as qc.b_2<*, *>
                icon.setImageResource((scope.v() as RegionItem).iconRes)
                binding.title.setText((scope.v() as RegionItem).title)
                binding.subtitle.setText(resolve(scope.w, (scope.v() as RegionItem).description))
            }
            23 -> {
                val scope = first as qc.b_2<*, *>
                (scope.u as PhotoCardBinding).image.setImageURI(Uri.fromFile(File((scope.v() as PdfPreviewItem).path)))
                // The available width comes from second's supplier, minus the end and start
                // margins when the params carry margins. For example, 1080 with margins of 16 and
                // 16 gives 1048, and the height is c0.f_2.b0 applied to 1048 × aspectRatio.
                val width = ((second as () -> Any?).invoke() as Number).toInt()
                val binding = scope.u as PhotoCardBinding
                val endParams = binding.root.layoutParams
                val widthWithoutEnd = width - (if (endParams is ViewGroup.MarginLayoutParams) endParams.marginEnd else 0)
                val startParams = binding.root.layoutParams
                val maxChildWidth = widthWithoutEnd - (if (startParams is ViewGroup.MarginLayoutParams) startParams.marginStart else 0)
                // Layout params are reassigned only when the measured width or the height differs,
                // since setting them requests a new layout. Before the first measure, measuredWidth
                // is 0, so the height is set.
                if (binding.root.measuredWidth != maxChildWidth ||
                    binding.root.layoutParams.height != c0.f_2.b0(maxChildWidth * (scope.v() as PdfPreviewItem).aspectRatio)
                ) {
                    val container = binding.root
                    val params = container.layoutParams
                    params.height = c0.f_2.b0(maxChildWidth * (scope.v() as PdfPreviewItem).aspectRatio)
                    container.layoutParams = params
                }
            }
            else -> {
                // The title is the competition_winning_ticket_title string formatted with the
                // item's number.
                val v = (first as TitleBinding).title
                val scope = second as qc.b_2<*, *>
                v.setText(scope.w(R.string.competition_winning_ticket_title, (scope.v() as CompetitionWinningTicketItem).number))
            }
        }
    }
}
