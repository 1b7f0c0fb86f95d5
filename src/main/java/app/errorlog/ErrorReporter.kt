/*
 * Uploads saved error-report files and deletes the ones the server confirms. sendPendingReports
 * lists the files in the report directory whose names match ErrorReportFilter and keeps the valid
 * ones. It orders them by date and posts up to 1000 of them as one JSON array through
 * ReportUtils.sendReports. The callback deletes the same first 1000 of that sorted list only on a
 * success response. sendPendingIfEnabled runs this only when b_2.i() is true, and sendReport sends
 * one named report and swallows any exception.
 */
package app.errorlog

import app.api.ApiResponse
import com.facebook.GraphRequest
import com.facebook.b_2
import com.facebook.internal.l0_2
import crash.control.ReportUtils
import java.io.File
import java.io.FilenameFilter
import org.json.JSONArray
import org.json.JSONException

object ErrorReporter {

    @JvmStatic
    fun sendPendingIfEnabled() {
        if (b_2.i()) {
            sendPendingReports()
        }
    }

    @JvmStatic
    fun listReportFiles(): Array<File> {
        val reportDir = ReportUtils.getReportDir() ?: return arrayOf()
        return reportDir.listFiles(ErrorReportFilter)
    }

    @JvmStatic
    fun sendReport(fileName: String) {
        try {
            ErrorReport(fileName).send()
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun sendPendingReports() {
        if (l0_2.P()) {
            return
        }

        var reports = listReportFiles()
                .map { ErrorReport(it) }
                .filter { it.isValid() }
                .toMutableList()
        reports.sortWith { a, b -> a.compareByDate(b) }

        // Send at most 1000 reports in one request
        val jsonArray = JSONArray()
        for (i in 0 until reports.size) {
            if (i >= 1000)
                break

            jsonArray.put(reports[i])
        }

        ReportUtils.sendReports("error_reports", jsonArray, object : GraphRequest.e {
            override fun b(response: ApiResponse) {
                try {
                    // Any other outcome leaves the files on disk for a later run. This covers an
                    // error, success being false, or a JSONException from a missing key.
                    if (response.error == null && response.jsonObject.getBoolean("success")) {
                        reports.take(1000).forEach {
                            it.delete()
                        }
                    }
                } catch (ignored: JSONException) {
                }
            }
        })
    }

    object ErrorReportFilter : FilenameFilter {
        override fun accept(file: File?, name: String?) = Regex(String.format("^%s[0-9]+.json$", "error_log_")).matches(name!!)
    }
}
