/*
 * Lets subclasses act as RxJava Functions; apply only delegates to map.
 */
package unnamed

import io.reactivex.functions.Function as Mapper

abstract class ResponseMapper<R, T> : Mapper<R, T> {
    override fun apply(it: R): T {
        return map(it)
    }

    abstract fun map(response: R): T
}
