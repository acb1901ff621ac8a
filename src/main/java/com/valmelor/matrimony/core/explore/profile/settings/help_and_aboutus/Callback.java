/*
 * Empty interface with no methods; FeedbackController implements it, so it serves only as a type.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

public interface Callback
{
}
