/*
 * Holds a video's id, name, picture and remarks, each empty by default.
 */
package com.zallaza.catvod.enum_.bean

class Vod {
    var vodId: String = ""
    var vodName: String = ""
    var vodPic: String = ""
    var vodRemarks: String = ""
}
