/*
 * Loads cached ANR report files from the directory given by f_2.d and turns each one into an
 * ErrorReport. It keeps the reports whose isValid is true and sorts them with
 * ReportComparators.REPORT_ORDER. At most five go into a JSON array that is passed to f_2.h under
 * the name "anr_reports". A mode 0 ReportUploadCallback receives the whole sorted list, not only
 * the reports placed in the array. It returns early when FensaTix tracks the class or reporting is
 * disabled, and any Throwable is passed to FensaTix.report.
 */
package anr;

import androidx.camera.core.impl.utils.executor.f_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import fensatix.FensaTix;

import errorreport.ErrorReport;

import sorting.ReportComparators;

import kotlin.collections.CollectionsKt;
import kotlin.collections.s_2;

import app.compat.CompatUtils;

import ranges.StepIterator;

import utility.ReportFileFilters;
import utility.ReportingChecks;

public abstract class AnrReportSender {
    public static final AtomicBoolean sending = new AtomicBoolean(false);

    public static final void sendCachedReports() {
        if (FensaTix.isTracked(AnrReportSender.class)) {
            return;
        }
        try {
            if (ReportingChecks.isReportingDisabled()) {
                return;
            }
            File directory = f_2.d();
            File[] files;
            if (directory != null) {
                files = directory.listFiles(ReportFileFilters.ANR_REPORTS);
                // A null from listFiles, like a null directory, becomes an empty array. With zero
                // files the range below is empty, and f_2.h is still called with an empty array.
                if (files == null) {
                    files = new File[0];
                }
            } else {
                files = new File[0];
            }

            ArrayList arrayList = new ArrayList(files.length);
            for (File file : files) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
                ErrorReport report = new ErrorReport(file);
                arrayList.add(report);
            }
            ArrayList filtered = new ArrayList();
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Reports that fail isValid are dropped here and take no further part, including
                // in the callback's list.
                if (((ErrorReport) element).isValid()) {
                    filtered.add(element);
                }
            }
            // Sorting happens before the cut to five, so REPORT_ORDER decides which reports are
            // placed in the array.
            List sorted = CollectionsKt.sortedWith(filtered, ReportComparators.REPORT_ORDER);
            org.json.JSONArray array = new org.json.JSONArray();
            // upload at most five reports
            Iterator iter = CompatUtils.createIntRange(0, Math.min(sorted.size(), 5)).iterator();
            while (((StepIterator) iter).hasMore) {
                int index = ((s_2) iter).nextInt();
                Object report = sorted.get(index);
                array.put(report);
            }
            // The callback receives sorted, so with eight valid reports it holds all eight even
            // though only five were put into the array.
            f_2.h("anr_reports", array, new ReportUploadCallback(0, sorted));
        } catch (Throwable th) {
            FensaTix.report(AnrReportSender.class, th);
        }
    }
}
