package search

import android.os.Parcelable

/** Side effect of a picked result: the full result that the search screen sends back. */
data class ResultSelected(val result: Parcelable)
