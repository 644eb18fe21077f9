package com.ralremex.passenger.jobs.sendmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The user confirms a transfer paid by QR; the backend creates it with a Thai QR (PromptPay)
 * ticket, and the QR payment screen shows that QR code, the ticket's reference and the amount to
 * pay; leaving it ("Leave QR payment?", Exit) returns to the main screen.
 */
@RunWith(AppTestRunner.class)
public class QrPaymentJobTest {
    @Test
    public void confirmedTransferShowsTheQrOfItsTicket() throws Exception {
        String mobile = "0812361040";
        AppStart app = SendMoneyScreens.summary(mobile, "QR payment");
        SendMoneyScreens.confirm(app);
        app.waitForDestination(R.id.qrPaymentOptionFragment);

        List<Map<String, Object>> transfers = backend.BackendState.transfersOf(mobile);
        assertEquals(1, transfers.size());
        Map<String, Object> transfer = transfers.get(0);
        assertEquals("thai_qr", transfer.get("payin_method"));
        assertEquals("unpaid", transfer.get("status"));
        @SuppressWarnings("unchecked")
        String qr = (String) ((Map<String, Object>) transfer.get("payin")).get("data");

        String id = (String) transfer.get("id");
        app.waitForText("Ref. " + id.substring(0, 8).toUpperCase());
        // The amount to pay: 2,000 THB and the fee with its VAT.
        assertEquals("160.50", transfer.get("fee_total"));
        assertTrue(app.hasText("2,160.50"));
        ImageView code = app.require(R.id.ivQrPaymentOptionQrCode);
        app.waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        assertEquals(qr, decode(((BitmapDrawable) code.getDrawable()).getBitmap()));
        assertTrue(qr.startsWith("000201010212"));

        // Back asks before leaving; Exit leaves the send-money flow for the main screen.
        app.back();
        app.waitForText("Leave QR payment?").clickText("Exit");
        app.waitForDestination(R.id.mainFragment);
    }

    /** The text of the QR code the bitmap shows, as a bank app's scanner reads it. */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
