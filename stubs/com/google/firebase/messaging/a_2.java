// Stand-in for Firebase Cloud Messaging's defaults, read before the client is fetched; holds nothing.
package com.google.firebase.messaging;

public final class a_2 {
}
