/*
 * A class with no members; it carries no data.
 */
package com.mellera.wanning.bean

class RTAppInfo
