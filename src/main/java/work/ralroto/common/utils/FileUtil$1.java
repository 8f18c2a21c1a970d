/*
 * Insertion-ordered map, filled in its constructor, from Chinese labels of tools and media
 * categories to English names; iteration follows the put order below.
 */
package work.ralroto.common.utils;

import java.util.LinkedHashMap;

    /**
     * Package-private, so only code in this package can create it; each instance rebuilds the
     * whole table.
     */
    class FileUtil$1 extends LinkedHashMap<String, String> {
        public FileUtil$1() {
            // All keys here are distinct; putting a key again would replace its English name but
            // keep its first position in iteration.
            put("短视频解析", "Short Video");
            put("作品封面", "Covers");
            put("无水印视频", "No Watermark Videos");
            put("图集", "Gallery");
            put("图片转素描图", "Sketch Images");
            put("图片水印", "Image Watermark");
            put("应用管理", "App Manager");
            put("安装包", "APKs");
            put("音频", "Audio");
            put("简易画板", "Drawing Board");
            put("纯色图制作", "Solid Color Images");
            put("图片黑白化", "Black and White Images");
            put("图片混淆", "Image Obfuscation");
            // Lookups need the exact label, so a broad label such as 视频 never matches a longer one
            // that starts with it, such as 视频转GIF.
            put("视频", "Videos");
            put("视频转GIF", "Video to GIF");
            put("GIF转视频", "GIF to Video");
            put("视频添加水印", "Video Watermark");
            put("视频格式转换", "Video Conversion");
            put("视频裁剪", "Video Trim");
            put("视频合并", "Video Merge");
            put("视频处理", "Video Processing");
            put("视频压缩", "Video Compression");
            put("视频去水印", "Video Remove Watermark");
            put("提取视频帧", "Extract Frames");
            put("替换音轨", "Replace Audio");
            put("视频提取音频", "Extract Audio");
            put("视频变速", "Change Speed");
            put("视频倒放", "Video Reverse");
            put("画中画", "Picture in Picture");
            put("绿幕抠像", "Chroma Key");
            put("视频稳定", "Video Stabilize");
            put("字幕烧录", "Burn Subtitles");
            put("节拍检测", "Beat Detect");
            put("视频剪辑工作室", "Video Studio");
            put("毛玻璃图片", "Frosted Glass Images");
            put("图片像素化", "Pixel Images");
            put("隐藏图制作", "Hidden Images");
            put("桌面壁纸", "Home Screen Wallpapers");
            put("锁屏壁纸", "Lock Screen Wallpapers");
            put("支付宝到帐音效", "Alipay Sounds");
            put("图片", "Images");
            put("九宫格切图", "Nine Grid");
            put("图片文字化", "Text Images");
            put("图片压缩", "Image Compression");
            // As the last put, this entry comes last when the map is iterated.
            put("在线工具", "Online Tools");
        }
    }
