// Stand-in for FaceUnity's FULogger (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the SDK's log levels.
package com.faceunity.core.utils;

public class FULogger {

    public enum LogLevel {
        VERBOSE, DEBUG, INFO, WARN, ERROR, OFF
    }
}
