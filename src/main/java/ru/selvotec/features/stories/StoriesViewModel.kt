/*
 * Loads the story groups once when created, publishes them to storyGroups and starts preloading
 * them in viewModelScope. The fragment calls selectStoryGroup, and the selection reaches it as an
 * index and group pair. The scroll and close events and storyProgress are shared state that the
 * fragment observes or clears.
 */
package ru.selvotec.features.stories

import android.content.Context
import android.util.SparseIntArray
import androidx.lifecycle.viewModelScope
import app.ui.core.data.config.PinkmanConfig
import app.ui.core.model.ViewState
import app.ui.core.viewmodel.BaseViewModel
import app.ui.core.viewmodel.BaseViewModel.Event
import app.ui.core.viewmodel.BaseViewModel.Value
import app.ui.screens.main.domain.MainInteractor
import app.ui.screens.stories.PreloadStoriesTask
import h1.f
import kotlinx.coroutines.launch
import ru.selvotec.features.main.tabs.home.domain.entity.StoryGroup

class StoriesViewModel(
  val mainInteractor: MainInteractor,
  val imageLoader: f,
  pinkman: PinkmanConfig,
  val ctx: Context,
) : BaseViewModel<ViewState>(pinkman) {

  val selectedStoryEvent = Value<Pair<Int, StoryGroup>>()
  val storyGroups = Value<List<StoryGroup>>()

  val scrollNextEvent = Event<Unit>()
  val scrollPreviousEvent = Event<Unit>()
  val closeEvent = Event<Unit>()
  val finishEvent = Event<Unit>()

  /**
   * An int-to-int map that lives as long as the view model; StoriesFragment clears it when it is
   * removed.
   */
  val storyProgress = SparseIntArray()

  init {
    // Runs in viewModelScope, so loading and preloading stop when the view model is cleared.
    viewModelScope.launch {
      mainInteractor.loadStoryGroups().handle { groups ->
        setValue(storyGroups, groups)
        preloadStories(groups)
      }
    }
  }

  fun selectStoryGroup(storyGroup: StoryGroup) {
    // For example, with group ids [5, 8, 9], selecting id 8 emits (1, group 8). An unknown id
    // gives -1, and groups that are not yet loaded give null; neither emits anything.
    storyGroups.value?.let { groups ->
      groups.indexOfFirst { it.id == storyGroup.id }
        .takeIf { it != -1 }
        ?.let { index -> setValue(selectedStoryEvent, index to groups[index]) }
    }
  }

  private fun preloadStories(groups: List<StoryGroup>) {
    viewModelScope.launch(block = PreloadStoriesTask(groups, this))
  }
}
