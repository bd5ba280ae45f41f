/*
 * An empty abstract activity on top of AppCompatActivity that adds no behaviour.
 */
package org.veltelin.mobileclient.core

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
