package validation

import ru.selvotec.coreviews.view.error.ErrorView

/** The error-showing field under the name the form helpers use. */
typealias ErrorAwareView = ErrorView
