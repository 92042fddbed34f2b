/*
 * A single-method interface, so a Kotlin lambda can stand for one request.
 */
package cameracore

/**
 * One piece of camera work that runs on a session's executor; [run] gives its result.
 */
fun interface CameraRequest {
    fun run(): Any?
}
