// Stand-in for the input-mask library, which no registry serves: its called members only.
package com.redmadrobot.inputmask.model

/** The same strategies under the package that some callers import. */
typealias AffinityCalculationStrategy = com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
