/*
 * Holds three kinds of helper plus a colour blender. The keyframe parsers hand a reader, a
 * composition, a scale factor and a value parser to j.c.a.b0.q.a, then wrap the resulting list in
 * a typed value. parseCacheHeaders turns a response's headers into a cache entry with soft and
 * final expiry times, using parseHttpDate for every date header. The image-header helpers make a
 * stream rewindable and ask each parser in turn for an orientation or type. evaluateArgb blends
 * two colours, with R, G and B going through linear space.
 */
package app.util

import android.util.Log
import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// Copies of third-party library internals, moved here unchanged from BindingAdapters.kt: the
// Lottie keyframe parsers and gamma colour evaluator, the Volley cache-header parser and the Glide
// image-header readers. They name the libraries' obfuscated classes (j.c.a.*, j.d.*, j.e.a.*),
// which no served library provides under a public name, and nothing calls them; this file stays
// out of the build (pending.txt).

@Throws(IOException::class)
fun <T> parseKeyframes(
    reader: j.c.a.b0.h0.c,
    composition: j.c.a.d,
    valueParser: j.c.a.b0.g0_2<T>
): List<j.c.a.d0.a<T>> {
    // The scale is fixed at 1.0, so values come through unscaled. parseFloat and parsePoint call
    // the same function with other factors.
    return j.c.a.b0.q.a(reader, composition, 1.0f, valueParser)
}

/**
 * Cache-Control wins over Expires whenever it is present. A "no-cache" or "no-store" directive
 * returns null, so no entry is built. Directives match exactly and case-sensitively after
 * trimming. Throws on a null response.
 */
fun parseCacheHeaders(
    response: j.d.b.l?
): j.d.b.b.a? {
    val now: Long = System.currentTimeMillis()
    // The header map comes from field c.
    val headers: Map<String, String> = response!!.c
    // Every time starts at 0, and the entry keeps that 0 for any header that is missing or fails
    // to parse.
    var serverDate: Long = 0
    var serverExpires: Long = 0
    var softExpire: Long = 0
    var finalExpire: Long = 0
    var maxAge: Long = 0
    var staleWhileRevalidate: Long = 0
    var hasCacheControl = false
    var mustRevalidate = false
    var dateHeader: String? = null
    // The also call stores the Date value in dateHeader while testing it, so the !! below cannot
    // fail.
    if (headers.get("Date").also { dateHeader = it } != null) {
        serverDate = parseHttpDate(dateHeader!!)
    }
    val cacheControl = headers["Cache-Control"]
    if (cacheControl != null) {
        hasCacheControl = true
        // Splits on plain commas. A token such as " max-age=60" keeps its leading space until the
        // trim below.
        var directives = cacheControl.split(",".toRegex()).toTypedArray()
        for (i in directives.indices) {
            val token = directives[i].trim()
            if (token == "no-cache" || token == "no-store") {
                // The return is immediate, so "max-age=60, no-store" still yields null even though
                // max-age was read first.
                return null
            } else if (token.startsWith("max-age=")) {
                try {
                    // 8 is the length of "max-age=". A bad number keeps the previous value.
                    maxAge = java.lang.Long.parseLong(token.substring(8))
                } catch (ignored: Exception) {
                }
            } else if (token.startsWith("stale-while-revalidate=")) {
                try {
                    // 23 is the length of "stale-while-revalidate=".
                    staleWhileRevalidate = java.lang.Long.parseLong(token.substring(23))
                } catch (ignored: Exception) {
                }
            } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                // Either directive sets the flag that removes the stale window when finalExpire is
                // worked out.
                mustRevalidate = true
            }
        }
    }
    val expires: String? = headers.get("Expires")
    if (expires != null) {
        serverExpires = parseHttpDate(expires)
    }
    val lastModified: String? = headers.get("Last-Modified")
    var serverLastModified: Long = 0
    if (lastModified != null) {
        serverLastModified = parseHttpDate(lastModified)
    }
    // The ETag is kept as the raw header text, or null when absent.
    val headerValue: String? = headers.get("ETag")
    if (hasCacheControl) {
        // max-age and stale-while-revalidate are seconds, so they are scaled to ms. With
        // max-age=60 and stale-while-revalidate=30, softExpire is now+60000 and finalExpire is
        // now+90000. A missing or unparsable max-age leaves 0, so the entry is soft-expired at
        // once.
        softExpire = now + maxAge * 1000
        // must-revalidate drops the stale window, so both expiries are now+60000 in the example
        // above.
        finalExpire = if (mustRevalidate) {
            softExpire
        } else {
            softExpire + staleWhileRevalidate * 1000
        }
    } else if (serverDate > 0 && serverExpires >= serverDate) {
        // Without Cache-Control the expiry is taken from Expires relative to Date.
        softExpire = now + (serverExpires - serverDate)
        // Date 12:00:00 with Expires 12:10:00 gives now+600000. A missing Date, or Expires earlier
        // than Date, leaves both expiries at 0.
        finalExpire = softExpire
    }
    val entry = j.d.b.b.a()
    entry.a = response.b
    entry.b = headerValue
    // softExpire is stored in f and finalExpire in e.
    entry.f = softExpire
    entry.e = finalExpire
    entry.c = serverDate
    entry.d = serverLastModified
    entry.g = headers
    entry.h = response.d
    return entry
}

@Throws(IOException::class)
fun parseColor(reader: j.c.a.b0.h0.c, composition: j.c.a.d): j.c.a.z.j.a {
    // Colours go through parseKeyframes, so they are never scaled.
    return j.c.a.z.j.a(parseKeyframes(reader, composition, j.c.a.b0.e.a))
}

/**
 * Locale.US is fixed so day and month names parse whatever the device language is. A parse failure
 * returns 0, which parseCacheHeaders treats as an absent header.
 */
fun parseHttpDate(httpDate: String): Long {
    try {
        // A new formatter is made per call because SimpleDateFormat keeps parse state and can't be
        // shared across threads.
        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.parse(httpDate).time
    } catch (e: ParseException) {
        Log.e(
            "Volley", j.d.b.w_2.a("Unable to parse dateStr: %s, falling back to 0", httpDate),
            e
        )
        return 0L
    }
}

@Throws(IOException::class)
fun parseDpFloat(reader: j.c.a.b0.h0.c, composition: j.c.a.d): j.c.a.z.j.b {
    return parseFloat(reader, composition, true)
}

@Throws(IOException::class)
fun parseFloat(reader: j.c.a.b0.h0.c, composition: j.c.a.d, isDp: Boolean): j.c.a.z.j.b {
    // With isDp true the scale is j.c.a.c0.g.c(); with false it is 1.0.
    return j.c.a.z.j.b(
        j.c.a.b0.q.a(reader, composition, if (isDp) j.c.a.c0.g.c() else 1.0f, j.c.a.b0.h.a)
    )
}

@Throws(IOException::class)
fun parseInteger(reader: j.c.a.b0.h0.c, composition: j.c.a.d): j.c.a.z.j.d {
    // Integers go through parseKeyframes as well, at scale 1.0.
    return j.c.a.z.j.d(parseKeyframes(reader, composition, j.c.a.b0.n.a))
}

@Throws(IOException::class)
fun parsePoint(reader: j.c.a.b0.h0.c, composition: j.c.a.d): j.c.a.z.j.f {
    // Points always get the j.c.a.c0.g.c() factor; there is no isDp choice here.
    return j.c.a.z.j.f(j.c.a.b0.q.a(reader, composition, j.c.a.c0.g.c(), j.c.a.b0.v_2.a))
}

// Interpolates two ARGB colors in linear color space.
fun evaluateArgb(fraction: Float, startValue: Int, endValue: Int): Int {
    // Equal colours return at once and skip every conversion.
    if (startValue == endValue) {
        return startValue
    }
    // Masking with 0xff makes the sign of the arithmetic shift irrelevant for the alpha byte.
    val startA = (startValue shr 24 and 0xff) / 255.0f
    // Each byte is scaled to 0..1 before srgbToLinear: a byte of 0x80 becomes 128 / 255, about
    // 0.502.
    val startR = srgbToLinear((startValue shr 16 and 0xff) / 255.0f)
    val startG = srgbToLinear((startValue shr 8 and 0xff) / 255.0f)
    val startB = srgbToLinear((startValue and 0xff) / 255.0f)
    val endR = srgbToLinear((endValue shr 16 and 0xff) / 255.0f)
    val endG = srgbToLinear((endValue shr 8 and 0xff) / 255.0f)
    val endB = srgbToLinear((endValue and 0xff) / 255.0f)
    // Alpha is blended as is, while only R, G and B pass through linear space.
    val a = j.d.a.a.a.a((endValue shr 24 and 0xff) / 255.0f, startA, fraction, startA)
    val r = j.d.a.a.a.a(endR, startR, fraction, startR)
    val g = j.d.a.a.a.a(endG, startG, fraction, startG)
    val b = j.d.a.a.a.a(endB, startB, fraction, startB)
    // linearToSrgb brings each channel back to sRGB before it is scaled to 0..255.
    val red = linearToSrgb(r) * 255.0f
    val green = linearToSrgb(g) * 255.0f
    val blue = linearToSrgb(b) * 255.0f
    // An alpha of 255 shifted by 24 sets the sign bit, which is the expected ARGB Int.
    val alphaBits = Math.round(a * 255.0f) shl 24
    // Packs alpha, red, green and blue into bits 24-31, 16-23, 8-15 and 0-7.
    val colorBits = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
    return Math.round(blue) or colorBits
}

@Throws(IOException::class)
fun getOrientation(
    parsers: List<ImageHeaderParser>,
    stream: InputStream?,
    arrayPool: j.e.a.l.u.c0.b
): Int {
    if (stream == null) {
        return -1
    }
    // Streams without mark support are wrapped so the mark below can rewind after the header read.
    var input: InputStream = stream
    if (!input.markSupported()) {
        input = j.e.a.l.w.c.w_2(input, arrayPool)
    }
    // Mark limit of 5 MB so the stream can be reset after reading the header.
    input.mark(5242880)
    // A null stream or no matching parser yields -1.
    return readOrientation(parsers, j.e.a.l.i(input, arrayPool))
}

@Throws(IOException::class)
fun readOrientation(parsers: List<ImageHeaderParser>, reader: j.e.a.l.k): Int {
    val size = parsers.size
    for (i in 0 until size) {
        // Parsers are asked in list order, and the first answer other than -1 wins, so an earlier
        // parser takes precedence.
        val orientation = reader.a(parsers[i])
        if (orientation != -1) {
            return orientation
        }
    }
    // An empty list also ends here with -1.
    return -1
}

@Throws(IOException::class)
fun getImageType(
    parsers: List<ImageHeaderParser>,
    stream: InputStream?,
    arrayPool: j.e.a.l.u.c0.b
): ImageHeaderParser.ImageType {
    // A null stream gives UNKNOWN, the same answer as no parser recognising the header.
    if (stream == null) {
        return ImageHeaderParser.ImageType.UNKNOWN
    }
    var input: InputStream = stream
    if (!input.markSupported()) {
        // The stream is wrapped, as in getOrientation, so a stream without mark support can still
        // be rewound after the header read.
        input = j.e.a.l.w.c.w_2(input, arrayPool)
    }
    // Mark limit of 5 MB so the stream can be reset after reading the header.
    input.mark(5242880)
    // Unlike getOrientation, this reader is built from the stream alone, without the array pool.
    return readImageType(parsers, j.e.a.l.f(input))
}

@Throws(IOException::class)
fun readImageType(parsers: List<ImageHeaderParser>, reader: j.e.a.l.l): ImageHeaderParser.ImageType {
    val size = parsers.size
    for (i in 0 until size) {
        // The first type other than UNKNOWN wins; an empty list returns UNKNOWN.
        val type = reader.a(parsers[i])
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type
        }
    }
    return ImageHeaderParser.ImageType.UNKNOWN
}

