package com.ralremex.passenger.ui.main.more.brinoza

/**
 * The contact icon the user clicked on the help screen, as
 * BrinoZaFragment passes it to BrinoZaViewModel.process.
 */
sealed class BrinoZaClickAction {
    object Facebook : BrinoZaClickAction()
    object Line : BrinoZaClickAction()
    object Gmail : BrinoZaClickAction()
    object Phone : BrinoZaClickAction()
}
