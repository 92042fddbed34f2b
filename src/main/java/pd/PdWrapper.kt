package pd

/**
 * What the component factory builds: it holds the PdComponent the container handed out.
 */
class PdWrapper(val component: PdComponent?)
