package app.branodex;

import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;

/**
 * The switch table the compiler generates for DocumentMappers'
 * when over a front document's type. It numbers the front types the cases name (1 work permit,
 * 2 other government ID, 3 pink card, 4 overseas worker card, 5 white card BOI, 6 white card MOU, 7 blue book,
 * 8 receipt, 9 balance certificate, 10 investment portfolio); every other type reads as 0.
 */
final class WhenMappings {
    static final int[] $SwitchMap$com$ralremex$passenger$common$service$request$document$model$TransloaditDocumentType;

    static {
        int[] map = new int[TransloaditDocumentType.values().length];
        map[TransloaditDocumentType.WORK_PERMIT_FRONT.ordinal()] = 1;
        map[TransloaditDocumentType.OTHER_GOVERNMENT_ID_FRONT.ordinal()] = 2;
        map[TransloaditDocumentType.PINK_CARD_FRONT.ordinal()] = 3;
        map[TransloaditDocumentType.BURMESE_OVERSEAS_WORKER_IDENTIFICATION_CARD_FRONT.ordinal()] = 4;
        map[TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_BOI_FRONT.ordinal()] = 5;
        map[TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_MOU_FRONT.ordinal()] = 6;
        map[TransloaditDocumentType.THAI_WORK_PERMIT_BLUE_BOOK.ordinal()] = 7;
        map[TransloaditDocumentType.THAI_DEPARTMENT_OF_EMPLOYMENT_RECEIPT.ordinal()] = 8;
        map[TransloaditDocumentType.FINANCIAL_BALANCE_CERTIFICATE.ordinal()] = 9;
        map[TransloaditDocumentType.FINANCIAL_INVESTMENT_PORTFOLIO.ordinal()] = 10;
        $SwitchMap$com$ralremex$passenger$common$service$request$document$model$TransloaditDocumentType = map;
    }

    private WhenMappings() {
    }
}
