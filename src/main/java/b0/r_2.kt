// Short name under which generated JSON adapters call Moshi's Types.newParameterizedType.
package b0

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object r_2 {
    /** Types.newParameterizedType: the type [rawType] with [typeArguments], e.g. List<TermsResp>. */
    @JvmStatic
    fun g0(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        Types.newParameterizedType(rawType, *typeArguments)
}
