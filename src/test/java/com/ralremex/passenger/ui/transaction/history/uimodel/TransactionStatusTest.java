package com.ralremex.passenger.ui.transaction.history.uimodel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The status keys the history's filter tabs ask the backend for (J53). */
public class TransactionStatusTest {

    @Test
    public void unpaidAndProcessingShareTheProcessingKey() {
        assertEquals("processing", TransactionStatus.UNPAID.getStatusKey());
        assertEquals("processing", TransactionStatus.PROCESSING.getStatusKey());
    }

    @Test
    public void finishedStatusesUseTheirOwnKeys() {
        assertEquals("completed", TransactionStatus.COMPLETED.getStatusKey());
        assertEquals("cancelled", TransactionStatus.CANCELLED.getStatusKey());
        assertEquals("failed", TransactionStatus.FAILED.getStatusKey());
        assertEquals("expired", TransactionStatus.EXPIRED.getStatusKey());
    }

    @Test
    public void allAsksForNoStatus() {
        assertEquals("", TransactionStatus.ALL.getStatusKey());
    }
}
