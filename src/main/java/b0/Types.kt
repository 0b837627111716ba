// Other name of Moshi's Types, as the generated JSON adapters of orders import it.
package b0

typealias Types = com.squareup.moshi.Types
