package com.google.android.gms.auth.api.accounttransfer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzt;
import com.google.android.gms.internal.auth.zzu;

import clientbuilder.AccountTransferClientBuilder;

/**
 * Defines the account transfer API.
 */
public final class AccountTransfer
{
	public static final Api.ClientKey<zzu> a = new Api.ClientKey<>();
	public static final Api.AbstractClientBuilder<zzu, zzn> b = new AccountTransferClientBuilder();

	// Creates the account transfer API and its helper instances; the results are not kept.
	static
	{
		// Relies on a and b being declared above this block; static initializers run in text
		// order, so moving them below passes null.
		new Api<>("AccountTransfer.ACCOUNT_TRANSFER_API", b, a);
		new zzt();
		new zzt();
	}

	private AccountTransfer() {}
}
