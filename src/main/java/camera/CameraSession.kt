/*
 * A session class holding a nested marker interface and no members.
 */
package camera

/**
 * A camera capture session; [Listener] is the side that submits capture requests to it.
 */
class CameraSession {
    interface Listener
}
