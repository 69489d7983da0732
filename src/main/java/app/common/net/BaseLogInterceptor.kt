/*
 * Builds multi-line log entries for OkHttp requests and responses and passes each one to AppLogger
 * under the tag a subclass supplies. logRequest and logResponse follow the same path: the decoded
 * URL, the method, a date, the headers, and then the parameters. For POST calls the parameters
 * come from a form, multipart or other body; for every other method they come from the URL query
 * string. logResponse reads a text response body in full to print it, then returns a rebuilt
 * response that carries a fresh copy of that body, so callers must use the returned response and
 * not the one they passed in. The class does not implement intercept, so subclasses provide it
 * along with tag.
 */
package app.common.net

import android.text.TextUtils
import app.log.AppLogger
import app.util.TimeUtils
import okio.Buffer
import java.io.IOException
import java.net.URLDecoder
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Holds no state, so both log methods can run for any number of calls without setup or ordering
 * between them.
 */
abstract class BaseLogInterceptor: Interceptor {

    @Throws(IOException::class)
    open fun logRequest(request: Request) {
        val builder = StringBuilder()
        builder.append(" \n")
        builder.append("------------------------------------------request.log start----------------------------------------\n")
        val method = request.method

        //Url
        val url = request.url
        // URLDecoder throws IllegalArgumentException on a malformed % escape; the catch then skips
        // only the url line and logging carries on.
        try {
            val decodeUrl = URLDecoder.decode(url.toString(), "UTF-8")
            builder.append("url：$decodeUrl\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        builder.append("method：$method\n")
        builder.append("scheme：${url.scheme}\n")

        builder.append("host：${url.host}\n")

        // This is the local time at which the log is built, not a value taken from the request
        // headers.
        val sendDate = TimeUtils.formatTime(TimeUtils.nowMillis(), "yyyy-MM-dd HH:mm:ss")
        builder.append("date：$sendDate\n")
        builder.append("")

        //Heads
        val headers = request.headers
        if (headers.size > 0) {
            // names() gives each header name once and get returns the last value for that name, so
            // a repeated header shows only its final value.
            val names = headers.names()
            for (name in names) {
                // The match is case-sensitive, so "Cookie" and "Set-Cookie" go to the cookie
                // format but "cookie" is logged as an ordinary header.
                if (name.contains("Cookie")) {
                    builder.append("cookie:[${headers.get(name)}]\n")
                } else {
                    builder.append("header：$name=${headers.get(name)}\n")
                }
            }
        }

        //参数
        if (method == "POST") {
            val body = request.body
            body?.let {
                // FormBody name and value return decoded strings; a repeated field name keeps only
                // its last value in the map.
                if (body is FormBody) {
                    //application/x-www-form-urlencoded
                    val paramMap = LinkedHashMap<String, String>()
                    for (i in 0 until body.size) {
                        paramMap[body.name(i)] = body.value(i)
                    }
                    builder.append("params：$paramMap\n")
                }else if (body is MultipartBody ) {
                    //文件上传
                    val buffer = Buffer()
                    // The whole multipart body, file contents included, is written into memory
                    // just to recover the field names from its Content-Disposition lines.
                    body.writeTo(buffer)
                    val bodyString = buffer.readUtf8()
                    val split = bodyString.split("\n".toRegex())
                    val keyList = ArrayList<String>()
                    for (s in split) {
                        if (s.contains("Content-Disposition")) {
                            // A line such as Content-Disposition: form-data; name="avatar";
                            // filename="a.png" becomes avatar; filename=a.png. Any trailing
                            // carriage return from CRLF line endings is kept.
                            val key = s.replace("Content-Disposition: form-data; name=", "")
                                .replace("\"", "")
                            keyList.add(key)
                        }
                    }
                    val parts = body.parts
                    val paramMap = LinkedHashMap<String, String>()
                    val fileMap = ArrayList<String>()
                    for (i in parts.indices) {
                        val part = parts[i]
                        val fileBody = part.body
                        // keyList[i] is assumed to belong to parts[i]; the size checks only
                        // prevent an out-of-range read. Parts shorter than 100 bytes are logged as
                        // text values, and an unknown length of -1 also counts as short. Longer
                        // parts log only their name, so avatar; filename=a.png is listed as avatar
                        // = a.png.
                        if (fileBody.contentLength() < 100) {
                            val partBuffer = Buffer()
                            fileBody.writeTo(partBuffer)
                            val value = partBuffer.readUtf8()
                            if (keyList.size > i) {
                                paramMap[keyList[i]] = value
                            }
                        } else {
                            if (keyList.size > i) {
                                val replace = keyList[i].replace("; filename=", " = ")
                                fileMap.add(replace)
                            }
                        }
                    }

                    builder.append("params：$paramMap \n")
                    builder.append("files：$fileMap \n")

                } else {
                    // For other body types, such as JSON, the whole body is buffered. Anything
                    // containing "filename" is skipped.
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    val value = buffer.readUtf8()
                    if (!TextUtils.isEmpty(value) && !value.contains("filename")) {
                        try {
                            val decodeEncoded =
                                URLDecoder.decode(value.replace("&", ","), "UTF-8")
                            builder.append("params：{$decodeEncoded}\n")
                        }catch (e : Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                
                // This is separate from the params line above, so a text body can appear twice:
                // once decoded and once raw through bodyToString.
                val mediaType = body.contentType()
                builder.append("requestBody's contentType : $mediaType \n")
                if (mediaType != null && isText(mediaType)) {
                    builder.append("requestBody's content :\n")
                    builder.append("${bodyToString(request)}\n")
                } else {
                    builder.append("requestBody's content :  maybe [file part] , too large too print , ignored!\n")
                }
            }
        }else {
            // Worked case: the query q=a%20b&p=2 decodes to q=a b&p=2 and is printed as [q = a b,p
            // = 2]. Because decoding happens before the split, an encoded %26 inside a value also
            // splits the entry.
            val queryStr = url.encodedQuery
            queryStr?.let {
                if (queryStr.isNotBlank()) {
                    try {
                        val decodeEncoded = URLDecoder.decode(queryStr, "UTF-8")
                        val enclosedStr = decodeEncoded.replace("=", " = ")
                            .split("&")
                            .joinToString(",", "[", "]")
                        builder.append("params：$enclosedStr \n")
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }

        builder.append("------------------------------------------request.log end----------------------------------------")

        AppLogger.logInfo(tag(), builder.toString())
    }

    /**
     * endTime is printed in the start banner exactly as it is passed in, with no unit conversion;
     * the caller decides what it measures.
     */
    @Throws(IOException::class)
    open fun logResponse(response: Response, endTime: Long): Response {
        val builder = StringBuilder()
        builder.append(" \n")
        builder.append("-------------------------------------Response.log start  耗时：${endTime} -----------------------------------\n")

        // Builders copy the body reference, so newResponse shares one body stream with response,
        // and reading it below also consumes the original's body.
        val newResponse = response.newBuilder().build()
        var responseBody = newResponse.body
        val request = newResponse.request
        val method = request.method

        val url = request.url
        val contentType = responseBody?.contentType()
        // contentLength is -1 when the length is unknown, and the text is "null" when the response
        // has no body.
        var sizeStr =
            responseBody?.contentLength()
                .toString() + ""

        try {
            //url
            val decodeUrl = URLDecoder.decode(url.toString(), "UTF-8")
            builder.append("url：$decodeUrl\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }


        //method
        builder.append("method：$method \n")

        //time
        val header =response.header("Date", "")
        builder.append("date:${header}\n")

        //protocol
        val protocol = newResponse.protocol.toString()
        builder.append("protocol：$protocol\n")

        //code
        val code = newResponse.code.toString()
        builder.append("code：$code \n")

        //message
        val message = newResponse.message
        builder.append("message：$message\n")

        builder.append("contentLength : $sizeStr \n")

        //contentType
        builder.append("contentType : $contentType \n")

        val headers = newResponse.request.headers
        if (headers.size > 0) {
            val headerList = ArrayList<String>()
            val names = headers.names()
            for (name in names) {
                if (name.contains("Cookie")) {
                    builder.append("cookie:[${headers.get(name)}]\n")
                } else {
                    headerList.add("$name = ${headers.get(name)}")
                }
            }
            val headerStr = headerList.joinToString(" , ", "[", "]")
            builder.append("headers：$headerStr\n")
        }

        // This repeats logRequest's parameter logic. A POST with a null body falls through to the
        // let below and prints no params.
        if (method == "POST") {
            val requestBody = request.body
            if (requestBody is FormBody) {
                val bodyMap = LinkedHashMap<String, String>()
                for (i in 0 until requestBody.size) {
                    bodyMap[requestBody.name(i)] = requestBody.value(i)
                }
                builder.append("params：$bodyMap\n")
            }else if (requestBody is MultipartBody) {
                //文件上传
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                val bodyString = buffer.readUtf8()
                val split = bodyString.split("\n".toRegex())
                val keyList = ArrayList<String>()
                for (s in split) {
                    if (s.contains("Content-Disposition")) {
                        val key = s.replace("Content-Disposition: form-data; name=", "")
                            .replace("\"", "")
                        keyList.add(key)
                    }
                }
                val parts = requestBody.parts
                val paramMap = LinkedHashMap<String, String>()
                val fileMap = ArrayList<String>()
                for (i in parts.indices) {
                    val part = parts[i]
                    val fileBody = part.body
                    if (fileBody.contentLength() < 100) {
                        val partBuffer = Buffer()
                        fileBody.writeTo(partBuffer)
                        val value = partBuffer.readUtf8()
                        if (keyList.size > i) {
                            paramMap[keyList[i]] = value
                        }
                    } else {
                        if (keyList.size > i) {
                            val replace = keyList[i].replace("; filename=", " = ")
                            fileMap.add(replace)
                        }
                    }
                }

                builder.append("params：$paramMap \n")
                builder.append("files：$fileMap\n")
            } else {
                requestBody?.let {
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    val value = buffer.readUtf8()
                    if (!TextUtils.isEmpty(value) && !value.contains("filename")) {
                        try {
                            val decodeEncoded =
                                URLDecoder.decode(value.replace("&", ","), "UTF-8")
                            builder.append("params：{$decodeEncoded}\n")
                        } catch (e : Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }else {
            val queryStr = request.url.encodedQuery
            queryStr?.let {
                if (queryStr.isNotBlank()) {
                    try {
                        val decodeEncoded = URLDecoder.decode(queryStr, "UTF-8")
                        val enclosedStr = decodeEncoded.replace("=", " = ")
                            .split("&")
                            .joinToString(",", "[", "]")
                        builder.append("params：$enclosedStr \n")
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }

        // Only text types are read. string() loads the entire body into memory and closes it, so a
        // replacement body with the same content type is built for downstream readers. Non-text
        // bodies pass through unread.
        if (contentType != null && isText(contentType)) {
            val string = responseBody!!.string()
            builder.append("responseBody's content：\n")
            builder.append(string)
            // The string is encoded with the media type's charset, or UTF-8 when none is given.
            responseBody = ResponseBody.create(contentType, string)
        }

        builder.append("\n-----------------------------------------Response.log end-----------------------------------------")

        AppLogger.logInfo(tag(), builder.toString())
        // The result is built from the original response. Its body is either the untouched
        // original or the replacement created above.
        return response.newBuilder().body(responseBody).build()
    }

    /**
     * Used as the log tag for both entries.
     */
    abstract fun tag(): String


    /**
     * application/json; charset=utf-8 matches on subtype json and image/png does not. A suffixed
     * subtype such as vnd.api+json does not match either, because the subtype comparisons are
     * exact.
     */
    private fun isText(mediaType: MediaType): Boolean {
        return (mediaType.type == "text"
                || mediaType.subtype == "json"
                || mediaType.subtype == "xml"
                || mediaType.subtype == "html"
                || mediaType.subtype == "webviewhtml")
    }

    /**
     * The request's body is written into a fresh buffer and decoded as UTF-8. A null body yields
     * an empty string, and an IOException yields a fixed message in place of the content.
     */
    private fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            val body = copy.body
            body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "something error when show requestBody."
        }

    }



}
