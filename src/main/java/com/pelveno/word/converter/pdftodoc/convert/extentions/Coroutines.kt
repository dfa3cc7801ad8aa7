/*
 * Runs a suspending job on the IO dispatcher and hands its result to a callback on the main
 * thread.
 */
package com.pelveno.word.converter.pdftodoc.convert.extentions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object Coroutines {

    fun <T : Any> ioThenMain(work: suspend (()-> T?), callback: ((T?) -> Unit)): Job =

        CoroutineScope(Dispatchers.Main).launch {
            // The work runs in its own IO scope rather than as a child of the main launch.
            // Cancelling the returned Job stops the await and the callback, but not the work
            // itself. A null result from work is passed through to the callback unchanged.
            val data = CoroutineScope(Dispatchers.IO).async {
                work()
            }.await()
            callback(data)
        }
}
