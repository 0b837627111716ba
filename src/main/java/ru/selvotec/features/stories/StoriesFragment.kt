/*
 * Shows story groups full screen in a pager, using a StoriesViewModel that is shared with the host
 * activity. onViewCreated selects the story group passed in the navigation arguments and hands the
 * selection and the group list to their observers. Scroll-next and scroll-previous events from the
 * view model call animatePage, which fakes a one-page drag with a ValueAnimator; when there is no
 * next page, the screen navigates back instead. The status bar stays hidden while the fragment is
 * started, and story progress is cleared once the fragment is removed.
 */
package ru.selvotec.features.stories

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.ui.getThemeColor
import app.ui.screens.stories.BaseFragment
import app.ui.screens.stories.SelectedStoryObserver
import app.ui.screens.stories.StoriesAdapter
import app.ui.screens.stories.StoriesFragmentArgs
import app.ui.screens.stories.StoryGroupsObserver
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.transition.MaterialContainerTransform
import ru.selvotec.R
import ru.selvotec.coreviews.view.FixedViewPager

class StoriesFragment : BaseFragment(R.layout.fragment_stories) {

  /**
   * The view model is scoped to the activity, so it and its storyProgress outlive this fragment's
   * view; onDestroyView clears that progress by hand.
   */
  override val viewModel by activityViewModels<StoriesViewModel>()

  private val args by navArgs<StoriesFragmentArgs>()

  // Last drag position of the running page animation, 0 when idle.
  var animationRunning = 0

  var currentPosition = 0

  var adapter: StoriesAdapter? = null

  private var pageAnimator: ValueAnimator? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The scrim is transparent and the start, end and container colours all use the theme surface
    // colour, so the growing container matches the background during the shared-element enter
    // transition.
    sharedElementEnterTransition = MaterialContainerTransform().apply {
      drawingViewId = R.id.nav_host_fragment
      duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
      scrimColor = Color.TRANSPARENT
      val surfaceColor = requireContext().getThemeColor(attr = R.attr.colorSurface)
      containerColor = surfaceColor
      startContainerColor = surfaceColor
      endContainerColor = surfaceColor
    }
  }

  override fun onDestroyView() {
    // Cancelling runs onAnimationCancel, which ends any fake drag and resets animationRunning
    // while the view still exists.
    pageAnimator?.cancel()
    pageAnimator = null
    super.onDestroyView()
    // isRemoving is true only when the fragment is leaving for good, so progress survives a view
    // that is only being recreated.
    if (isRemoving) {
      viewModel.storyProgress.clear()
    }
  }

  @Suppress("DEPRECATION")
  override fun onStart() {
    super.onStart()

    when {
      // API 30 and above uses the insets controller; older versions fall back to the deprecated
      // FULLSCREEN flag, hence the Suppress annotation.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
        requireActivity().window.insetsController?.hide(WindowInsets.Type.statusBars())
      }
      else -> requireActivity().window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN,
      )
    }
  }

  @Suppress("DEPRECATION")
  override fun onStop() {
    super.onStop()

    // Restores the status bar hidden in onStart.
    when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
        requireActivity().window.insetsController?.show(WindowInsets.Type.statusBars())
      }
      else -> requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
  }

  @Suppress("DEPRECATION")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
        requireActivity().window.insetsController?.hide(WindowInsets.Type.statusBars())
      }
      else -> requireActivity().window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN,
      )
    }

    // This emits a selection only if storyGroups already holds a group with the same id; otherwise
    // nothing is selected here.
    viewModel.selectStoryGroup(args.storyGroup)
    observe(viewModel.selectedStoryEvent, SelectedStoryObserver(this))

    observe(viewModel.storyGroups, StoryGroupsObserver(this))

    observeEvent(event = viewModel.scrollNextEvent) {
      // Checks whether a next page exists. For example, currentItem 2 with a count of 3 gives 3 <
      // 3, which is false, so the screen navigates back; a missing adapter counts as 0.
      when (requireView().findViewById<FixedViewPager>(R.id.viewPager).let { it.currentItem + 1 < (it.adapter?.count ?: 0) }) {
        true -> animatePage(true)
        else -> navigator.back()
      }
    }

    observeEvent(event = viewModel.scrollPreviousEvent) {
      // On the first page the previous event is ignored.
      if (requireView().findViewById<FixedViewPager>(R.id.viewPager).currentItem > 0) animatePage(false)
    }

    view.findViewById<FloatingActionButton>(R.id.btnClose).setOnClickListener { navigator.back() }
  }

  override val isCloseOnBackEnabled: Boolean = false

  fun animatePage(forward: Boolean) {
    try {
      // A nonzero animationRunning means a drag is in progress, and beginFakeDrag returns false if
      // the pager cannot start a fake drag; either case skips the call.
      if (animationRunning == 0 && requireView().findViewById<FixedViewPager>(R.id.viewPager).beginFakeDrag()) {
        // Animating from 0 to the pager width makes the total fake drag exactly one page.
        val animator = ValueAnimator.ofInt(0, requireView().findViewById<FixedViewPager>(R.id.viewPager).width).apply {
          duration = 400L
          interpolator = g1.o.a.a.b()
          addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {
              removeAllUpdateListeners()
              // Ending the fake drag lets the pager settle on a page, and resetting
              // animationRunning allows the next animatePage call to start.
              if (requireView().findViewById<FixedViewPager>(R.id.viewPager).isFakeDragging) requireView().findViewById<FixedViewPager>(R.id.viewPager).endFakeDrag()
              animationRunning = 0
            }

            override fun onAnimationEnd(animation: Animator?) {
              removeAllUpdateListeners()
              if (requireView().findViewById<FixedViewPager>(R.id.viewPager).isFakeDragging) requireView().findViewById<FixedViewPager>(R.id.viewPager).endFakeDrag()
              animationRunning = 0
            }

            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {}
          })
          addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Int
            // The animator reports absolute positions, so the step is the difference from the
            // previous frame. For example, a previous value of 120 and a current value of 180 give
            // 60, so the pager drags by -60 going forward or by +60 going back.
            val dragOffset = value - animationRunning
            animationRunning = value
            when {
              forward -> requireView().findViewById<FixedViewPager>(R.id.viewPager).fakeDragBy(-dragOffset.toFloat())
              else -> requireView().findViewById<FixedViewPager>(R.id.viewPager).fakeDragBy(dragOffset.toFloat())
            }
          }
          start()
        }
        // Kept so that onDestroyView can cancel a running animation.
        pageAnimator = animator
      }
    } catch (e: Exception) {
      // The page change animation is skipped on failure.
    }
  }
}
