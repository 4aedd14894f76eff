/**
 * Puts the AdeleStyle annotation on this domain package as a whole.
 */
@AdeleStyle
package com.taldalix.adele.clerk.domain;

import com.taldalix.adele.style.AdeleStyle;
