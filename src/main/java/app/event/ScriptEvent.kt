package app.event

/**
 * A script the open web page is to run.
 */
class ScriptEvent(val script: String)
