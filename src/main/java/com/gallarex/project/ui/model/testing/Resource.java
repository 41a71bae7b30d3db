package com.gallarex.project.ui.model.testing;

import java.io.Serializable;

/**
 * A resource listed on a Card. Serializable, since Card is serialized whole.
 */
public class Resource implements Serializable {
}
