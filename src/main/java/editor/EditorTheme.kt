/*
 * Stand-in for the Editor.js kit's theme (work.upstarts.editorjskit, which no registry here
 * serves): how its blocks show links.
 */
package editor

import androidx.annotation.ColorRes

class EditorTheme(@ColorRes val linkColor: Int? = null, val linkUnderlined: Boolean = true)
