/*
 * Qt service with no additions; all its behaviour comes from QtService.
 */
package org.veltelin.mobileclient;

import org.qtproject.qt5.android.bindings.QtService;

public class MainSvc extends QtService
{
}
