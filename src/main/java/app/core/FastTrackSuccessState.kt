package app.core

/** The beneficiary and payer were taken: the screen hands them on and closes. */
object FastTrackSuccessState : BeneficiaryInfoState()
