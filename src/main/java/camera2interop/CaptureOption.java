package camera2interop;

/**
 * One of the options an OptionsList collects.
 */
public abstract class CaptureOption {
}
