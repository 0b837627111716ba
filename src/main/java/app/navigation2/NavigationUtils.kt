/*
 * Static helpers, reached through the companion object, for finding a fragment's NavController,
 * building an activity's parent (up) intent from manifest data, turning a theme easing attribute
 * into an interpolator, suppressing layout on older platforms, gzip-compressing strings and
 * building index-check messages. getParentActivityIntent and getParentIntent both call
 * getParentActivityName twice: once for the parent's name, then on the parent itself, so a parent
 * with no parent of its own gets a main-activity intent. resolveMotionEasing relies on
 * startsWithFunction and parseControlPoint, and checkFromToIndex relies on outOfRangeMessage. The
 * abstract members leave merging and notification to subclasses.
 */
package app.navigation2

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

import androidx.appcompat.widget.t2_2
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import app.function.UnaryFunction
import app.loader.BundleExt
import app.scanner.CardScanner

import androidx.core.content.res.ResourcesCompat as ChallengeCallbackRegistry

import kotlin.text.Charsets as TextCharsets

import delegates.DialogFragmentDelegate
import delegates.FragmentDelegate
import delegates.PlainFragmentDelegate


import interpolators.MotionInterpolators

import j1.d_2

import androidx.navigation.Navigation

import androidx.core.graphics.PathParser

import ru.tinkoff.statist.events.jumptaxi.feature.competition.CompetitionOpened.Source

import storage.KeyFileStorage
import storage.NodeInfo
import storage.RangeInfo

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream

/**
 * Class.cast passes null through, so on the older path, where getParcelableCompat already returns
 * null for a missing key or a value of another type, the caller gets null rather than an
 * exception.
 */
@Suppress("NOTHING_TO_INLINE")
/** The extension form of NavigationUtils.getParcelableCompat, typed by the class asked for. */
fun <T> Bundle.getParcelableCompat(key: String, c: Class<T>): T? =
	c.cast(NavigationUtils.getParcelableCompat(this, key, c))

abstract class NavigationUtils {
	companion object {
		const val zero: Int = 0

		@JvmStatic
		fun getColorStateList(context: Context, id: Int) =
			ChallengeCallbackRegistry.getColorStateList(context.resources, id, context.theme)

		@JvmStatic
		fun getDrawable(context: Context, id: Int): Drawable =
			t2_2.c().e(context, id)

		/**
		 * Walks up from the fragment through its parents and returns the controller of the first
		 * NavHostFragment found, either the fragment itself or the primary navigation fragment of
		 * its parent manager. Only when the chain ends does it fall back to the fragment's view,
		 * or to a viewless dialog fragment's window decor view, and it throws
		 * IllegalStateException when neither exists.
		 */
		@JvmStatic
		fun findNavController(fragment: Fragment): NavController {
			var findFragment: Fragment? = fragment
			while (findFragment != null) {
				if (findFragment is NavHostFragment) {
					return findFragment.navController
				}
				// parentFragmentManager throws IllegalStateException for a fragment not attached
				// to a manager, so the walk needs an attached fragment.
				val primaryNavFragment = findFragment.parentFragmentManager.primaryNavigationFragment
				if (primaryNavFragment is NavHostFragment) {
					return primaryNavFragment.navController
				}
				findFragment = findFragment.parentFragment
			}

			// Find the container for this fragment if available.
			// This is useful for DialogFragments.
			var parentView = fragment.view
			if (parentView == null) {
				val dialogFragment = fragment as? DialogFragment
				parentView = dialogFragment?.dialog?.window?.decorView
			}

			if (parentView != null) {
				return Navigation.findNavController(parentView)
			}

			throw IllegalStateException(
				"Fragment $fragment does not have a NavController set",
			)
		}

		/**
		 * Prefers the platform's parentActivityIntent and otherwise reads the parent name from the
		 * manifest. A NameNotFoundException for the activity itself becomes
		 * IllegalArgumentException, while one for the named parent is only logged and yields null,
		 * as does an activity with no declared parent.
		 */
		@JvmStatic
		fun getParentActivityIntent(activity: Activity): Intent? {
			val upIntent = activity.parentActivityIntent
			if (upIntent != null) {
				return upIntent
			}
			val parentActivity = try {
				getParentActivityName(
					activity,
					activity.componentName,
				)
			} catch (e: PackageManager.NameNotFoundException) {
				throw IllegalArgumentException(e)
			} ?: return null
			val componentName =
				ComponentName(activity, parentActivity)
			return try {
				// A parent that declares no parent of its own is treated as a root and gets
				// makeMainActivity, which adds the MAIN action and LAUNCHER category; otherwise a
				// plain explicit intent is built.
				if (getParentActivityName(activity, componentName) == null) {
					Intent.makeMainActivity(componentName)
				} else {
					Intent().setComponent(componentName)
				}
			} catch (e: PackageManager.NameNotFoundException) {
				Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentActivity' in manifest")
				null
			}
		}

		/**
		 * Makes the same root-versus-explicit choice as getParentActivityIntent, but builds the
		 * parent from the component's package name and lets NameNotFoundException from either
		 * lookup propagate.
		 */
		@JvmStatic
		@Throws(PackageManager.NameNotFoundException::class)
		fun getParentIntent(context: Context, component: ComponentName): Intent? {
			val parentActivity = getParentActivityName(context, component)
			return if (parentActivity == null) {
				null
			} else {
				val componentName = ComponentName(
					component.packageName,
					parentActivity,
				)
				if (getParentActivityName(context, componentName) == null) {
					Intent.makeMainActivity(componentName)
				} else {
					Intent().setComponent(componentName)
				}
			}
		}

		/**
		 * @throws PackageManager.NameNotFoundException
		 */
		@JvmStatic
		@Throws(PackageManager.NameNotFoundException::class)
		fun getParentActivityName(context: Context, component: ComponentName): String? {
			val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				269222528
			} else {
				787072
			}
			val activityInfo =
				context.packageManager.getActivityInfo(component, flags)
			// The manifest's parentActivityName attribute wins, and the PARENT_ACTIVITY meta-data
			// string is read only when that attribute is absent.
			var parentActivity = activityInfo.parentActivityName
			if (parentActivity != null) {
				return parentActivity
			}
			val metaData = activityInfo.metaData ?: return null
			parentActivity = metaData.getString("android.support.PARENT_ACTIVITY")
				?: return null
			// A name beginning with '.' is relative to the package, so package app.demo with value
			// .Home gives app.demo.Home.
			if (parentActivity[0] == '.') {
				parentActivity = context.packageName + parentActivity
			}
			return parentActivity
		}

		@JvmStatic
		fun isEnabled(
			optionalCallback: CardScanner?,
		): Boolean {
			// A null scanner counts as disabled.
			return optionalCallback?.isEnabled() ?: false
		}

		@JvmStatic
		fun startsWithFunction(value: String, functionName: String): Boolean {
			// Only the prefix with '(' and the final ')' are checked, not the contents, so
			// cubic-bezier(0.4,0,0.2,1) matches functionName cubic-bezier.
			return value.startsWith("$functionName(") && value.endsWith(")")
		}

		@JvmStatic
		fun parseControlPoint(index: Int, cps: Array<String>): Float {
			// toFloat throws NumberFormatException for non-numeric text and tolerates surrounding
			// spaces, such as those left by the comma split. The 0..1 range is inclusive, so 1.0
			// passes and 1.01 throws.
			val value = cps[index].toFloat()
			if (value < 0 || value > 1) {
				throw IllegalArgumentException(
					"Motion easing control point value must be between 0 and 1; instead got: $value",
				)
			}
			return value
		}

		@JvmStatic
		fun getParcelableCompat(
			bundle: Bundle,
			key: String,
			c: Class<*>,
		): Any? {
			// From UPSIDE_DOWN_CAKE the lookup is delegated along with the class. Before that, the
			// untyped getParcelable result is kept only if it is an instance of c.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				return d_2.a(bundle, key, c)
			}
			val parcelable = bundle.getParcelable<Parcelable>(key)
			return if (c.isInstance(parcelable)) parcelable else null
		}

		@JvmStatic
		fun isMediaContentUri(uri: Uri?): Boolean {
			// True only for content-scheme URIs whose authority is MediaStore.AUTHORITY; a null
			// URI gives false.
			return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
		}

		@JvmStatic
		fun getIntAttr(context: Context, attribute: Int, defaultVal: Int): Int {
			// Only a decimal integer value counts, so a null result, a hex integer or a reference
			// returns defaultVal.
			val value = BundleExt.resolveTypedValue(context, attribute)
			return if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
				value.data
			} else {
				defaultVal
			}
		}

		/**
		 * An unresolved attribute yields the default. A string value is parsed as
		 * cubic-bezier(...) or path(...), and any other string goes to loadInterpolator through
		 * the value's resourceId.
		 */
		@JvmStatic
		fun resolveMotionEasing(
			context: Context,
			attribute: Int,
			defaultInterpolatorValue: Interpolator,
		): TimeInterpolator? {
			val value = TypedValue()
			if (!context.theme.resolveAttribute(attribute, value, true)) {
				return defaultInterpolatorValue
			}
			// With references resolved, an @interpolator resource also arrives as a string value
			// that carries its resourceId, so this single check admits both accepted forms.
			if (value.type != TypedValue.TYPE_STRING) {
				throw IllegalArgumentException(
					"Motion easing theme attribute must be an @interpolator resource " +
							"for ?attr/motionEasing*Interpolator attributes or a string for " +
							"?attr/motionEasing* attributes.",
				)
			}
			// A null string becomes the text null, which matches neither function and falls
			// through to loadInterpolator.
			val valueString = value.string?.toString() ?: "null"
			if (startsWithFunction(valueString, "cubic-bezier") || startsWithFunction(valueString, "path")) {
				if (startsWithFunction(valueString, "cubic-bezier")) {
					// 13 is the length of cubic-bezier(, so cubic-bezier(0.4,0,0.2,1) leaves
					// 0.4,0,0.2,1 and four points. dropLastWhile removes trailing empty items, so
					// a trailing comma still counts four, but a missing value fails the count.
					val cps = valueString.substring(13, valueString.length - 1).split(",")
						.dropLastWhile { it.isEmpty() }.toTypedArray()
					if (cps.size != 4) {
						throw IllegalArgumentException(
							"Motion easing theme attribute must have 4 control " +
									"points if using bezier curve format; instead got: " +
									cps.size,
						)
					}
					return MotionInterpolators.cubicBezier(
						parseControlPoint(0, cps),
						parseControlPoint(1, cps),
						parseControlPoint(2, cps),
						parseControlPoint(3, cps),
					)
				} else if (startsWithFunction(valueString, "path")) {
					// 5 is the length of path(, so path(M 0,0 L 1,1) hands M 0,0 L 1,1 to
					// PathParser.
					val pathData = valueString.substring(5, valueString.length - 1)
					return MotionInterpolators.fromPath(
						PathParser.createPathFromPathData(pathData),
					)
				} else {
					throw IllegalArgumentException("Invalid motion easing type: $valueString")
				}
			}
			return AnimationUtils.loadInterpolator(context, value.resourceId)
		}

		@JvmStatic
		fun suppressLayout(group: ViewGroup, suppress: Boolean) {
			// From Q the public method is called directly. Before Q each call tries it until a
			// NoSuchMethodError clears suppressLayoutEnabled, after which calls do nothing.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				group.suppressLayout(suppress)
			} else {
				// Older platforms may lack the method; stop trying once it is missing.
				if (suppressLayoutEnabled) {
					try {
						group.suppressLayout(suppress)
					} catch (t: NoSuchMethodError) {
						suppressLayoutEnabled = false
					}
				}
			}
		}

		/**
		 * Shared process-wide by every caller. Within this class it is only ever set back to
		 * false.
		 */
		@JvmField
		var suppressLayoutEnabled = true

		@JvmStatic
		@Throws(IOException::class)
		fun gzip(request: String): ByteArray {
			val rawData = request.toByteArray(TextCharsets.UTF_8)

			val baos = ByteArrayOutputStream()
			val gzipOS = GZIPOutputStream(baos)
			gzipOS.write(rawData)
			gzipOS.close()
			return baos.toByteArray()
		}

		@JvmStatic
		fun createAdapter(
			fragment: Fragment,
			callback: UnaryFunction,
		): FragmentDelegate {
			// Dialog fragments get DialogFragmentDelegate and all other fragments get
			// PlainFragmentDelegate, each wrapping the given callback.
			return if (fragment !is DialogFragment) {
				PlainFragmentDelegate(callback)
			} else {
				DialogFragmentDelegate(callback)
			}
		}

		/**
		 * Mutable static holder shared process-wide; it stays null until something assigns it.
		 */
		@JvmField
		var competitionSource: Source? = null

		@JvmStatic
		inline fun toTriStateByte(value: Boolean?): Byte = (value?.compareTo(false) ?: -1).toByte()

		@JvmStatic
		inline fun byteToBoolean(value: Byte): Boolean? = when (value.toInt()) {
			1 -> true
			0 -> false
			else -> null
		}
		@JvmStatic
		fun outOfRangeMessage(message: String, index: Int, size: Int): String {
			return when {
				index < 0 -> BundleExt.format("%s (%s) must not be negative", message, index)
				size < 0 -> throw IllegalArgumentException("negative size: $size")
				else -> BundleExt.format("%s (%s) must not be greater than size (%s)", message, index, size)
			}
		}
		@JvmStatic
		fun checkElementIndex(index: Int, size: Int) {
			// Valid indices run from 0 to size minus one. For size 5, index 5 gets the
			// less-than-size message and -1 the not-negative message.
			if (index < 0 || index >= size) {
				throw IndexOutOfBoundsException(
					when {
						index < 0 -> BundleExt.format("%s (%s) must not be negative", "index", index)
						size < 0 -> throw IllegalArgumentException("negative size: $size")
						else -> BundleExt.format("%s (%s) must be less than size (%s)", "index", index, size)
					}
				)
			}
		}

		@JvmStatic
		fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
			// Accepts 0 <= fromIndex <= toIndex <= size, so an empty range with from equal to to
			// passes, even at size. The message names whichever bound lies outside 0..size, start
			// before end, and otherwise reports inverted order. For example, from 3, to 2 and size
			// 5 gives the end-before-start message.
			if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
				throw IndexOutOfBoundsException(
					when {
						fromIndex !in 0..size -> outOfRangeMessage("start index", fromIndex, size)
						toIndex !in 0..size -> outOfRangeMessage("end index", toIndex, size)
						else -> BundleExt.format("end index (%s) must not be less than start index (%s)", toIndex, fromIndex)
					}
				)
			}
		}
	}

	// Left to subclasses: three predicates that compare an expected value with an update against a
	// KeyFileStorage, plus mergeNodes and notifyAwaiting; none of the companion helpers call them.
	abstract fun canMergeRange(storage: KeyFileStorage, expected: RangeInfo, update: RangeInfo): Boolean
	abstract fun canMergeObject(storage: KeyFileStorage, expected: Any?, update: Any?): Boolean
	abstract fun canMergeNode(storage: KeyFileStorage, expected: NodeInfo, update: NodeInfo): Boolean
	abstract fun mergeNodes(node: NodeInfo, newNode: NodeInfo): Unit
	abstract fun notifyAwaiting(node: NodeInfo, memoizedType: Thread): Unit
}
